/*
 * Checks the mod's anvil repairs through the stub game: each case puts an item with max damage 250
 * into the anvil next to a right item and compares the printed offer. It runs first with default
 * settings from an empty config folder, then after reloading the mod with a written config file.
 */
package com.example.anvilgunrepair;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Main;
import net.minecraftforge.fml.ModLoadingContext;

class AnvilGunRepairTest {
    /**
     * From damage 200, 63 points are restored (200 - 63 = 137), at cost 1 and material cost 1.
     */
    static final String REPAIRED = "output: damage 137/250, cost 1, material cost 1";

    @BeforeAll
    static void loadMod(@TempDir Path configFolder) throws Exception {
        ModLoadingContext.load(AnvilGunRepair.class, configFolder);
    }

    static String anvil(String left, int damage, String right) throws Exception {
        return Main.anvil(left, "250", String.valueOf(damage), right);
    }

    @Test
    void repairsGunByShareOfMaxDamage() throws Exception {
        assertEquals(REPAIRED, anvil("tacz:ak47", 200, "minecraft:iron_ingot"));
        // Netherite restores all 200 points.
        assertEquals("output: damage 0/250, cost 1, material cost 1", anvil("tacz:ak47", 200, "minecraft:netherite_ingot"));
    }

    @Test
    void offersNothingForVanillaItemsOrUndamagedGuns() throws Exception {
        assertEquals("no output", anvil("minecraft:iron_sword", 200, "minecraft:iron_ingot"));
        // At damage 0 there is nothing to repair.
        assertEquals("no output", anvil("tacz:ak47", 0, "minecraft:iron_ingot"));
    }

    @Test
    void repairsWithIngotsOfOtherModsOnly() throws Exception {
        assertEquals(REPAIRED, anvil("tacz:ak47", 200, "thermal:lead_ingot"));
        // Both ingots join the ingots tag in Main and differ only in their id.
        assertEquals("no output", anvil("tacz:ak47", 200, "minecraft:gold_ingot"));
    }

    @Nested // runs after the default tests
    class WithConfigFile {
        @Test
        void loadsSettings(@TempDir Path configFolder) throws Exception {
            // The name must match the one registerConfig builds from the mod id and the COMMON
            // type, or nothing is read and every default stays.
            Files.writeString(configFolder.resolve("anvilgunrepair-common.toml"), """
                    ["Anvil Repair Settings"]
                    enableDiamondRepair = false
                    customRepairItems = ["create:brass_ingot"]
                    moddedIngotRepairPercent = 0.5
                    enableModdedIngots = false
                    copperRepairPercent = 1.5
                    experienceCost = 5
                    """);
            ModLoadingContext.load(AnvilGunRepair.class, configFolder);

            assertEquals("cancelled", anvil("tacz:ak47", 200, "minecraft:diamond"));
            assertEquals("no output", anvil("mod:diamond_sword", 200, "minecraft:diamond"));
            // 125 of 250 points are restored, the 0.5 share, and cost 5 follows experienceCost.
            assertEquals("output: damage 75/250, cost 5, material cost 1", anvil("tacz:ak47", 200, "create:brass_ingot"));
            assertEquals("no output", anvil("tacz:ak47", 200, "thermal:lead_ingot"));
            // Copper restores 38 of 250 points here, taking damage from 200 to 162.
            assertEquals("output: damage 162/250, cost 5, material cost 1", anvil("tacz:ak47", 200, "minecraft:copper_ingot"));
        }
    }
}
