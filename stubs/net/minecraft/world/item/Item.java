// Stand-in for Minecraft's Item: a kind of item and its max damage.
package net.minecraft.world.item;

public class Item {
    final int maxDamage;

    /**
     * Takes max damage directly, where Minecraft's Item takes Properties.
     */
    public Item(int maxDamage) {
        this.maxDamage = maxDamage;
    }
}
