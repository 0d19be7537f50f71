// Stand-in for Minecraft's Items: the game's own repair materials.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_151052_ = register("minecraft:copper_ingot");
    public static final Item f_42416_ = register("minecraft:iron_ingot");
    public static final Item f_42415_ = register("minecraft:diamond");
    public static final Item f_42418_ = register("minecraft:netherite_ingot");

    private static Item register(String id) {
        return ForgeRegistries.ITEMS.register(id, new Item(0));
    }
}
