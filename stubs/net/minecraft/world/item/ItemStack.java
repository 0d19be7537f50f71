// Stand-in for Minecraft's ItemStack: an item and its damage.
package net.minecraft.world.item;

import java.util.Set;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private int damage;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean m_41619_() {
        return item == null;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_204117_(Set<Item> tag) {
        return tag.contains(item);
    }

    public int m_41776_() {
        return item.maxDamage;
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = damage;
    }

    /**
     * Copies only item and damage, while Minecraft stacks also carry a count and tag data.
     */
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item);
        copy.damage = damage;
        return copy;
    }
}
