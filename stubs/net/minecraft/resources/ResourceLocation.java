// Stand-in for Minecraft's ResourceLocation: an id "namespace:path".
package net.minecraft.resources;

public class ResourceLocation {
    private final String id;

    /**
     * Keeps the id as given, without Minecraft's check or default namespace.
     */
    public ResourceLocation(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
