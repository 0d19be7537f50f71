// Stand-in for Forge's Tags: the items in the forge:ingots tag.
package net.minecraftforge.common;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.item.Item;

/**
 * A plain mutable set here; Forge's is a TagKey.
 */
public class Tags {
    public static class Items {
        public static final Set<Item> INGOTS = new HashSet<>();
    }
}
