// Stand-in for a Forge registry: values registered under ids.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    /**
     * Accepts registration at any time, while Forge registries freeze after loading.
     */
    public V register(String id, V value) {
        keys.put(value, new ResourceLocation(id));
        return value;
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }
}
