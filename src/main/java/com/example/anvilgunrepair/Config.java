/*
 * Builds a single Forge config spec in a static initializer, and AnvilGunRepair registers it as
 * COMMON. Every value sits in the section "Anvil Repair Settings". The event handler reads the
 * value handles with get() on each anvil update. Each vanilla material has an enable flag and a
 * repair fraction. Modded ingots share one fraction, and an explicit id list is also accepted.
 */
package com.example.anvilgunrepair;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    // Ванильные ресурсы
    public static final ForgeConfigSpec.BooleanValue ENABLE_COPPER;
    /**
     * This is a fraction of maxDamage, not a percent. In the handler, 0.15 becomes ceil(maxDamage
     * * 0.15) points of damage removed.
     */
    public static final ForgeConfigSpec.DoubleValue COPPER_REPAIR_PERCENT;

    public static final ForgeConfigSpec.BooleanValue ENABLE_IRON;
    public static final ForgeConfigSpec.DoubleValue IRON_REPAIR_PERCENT;

    public static final ForgeConfigSpec.BooleanValue ENABLE_DIAMOND;
    public static final ForgeConfigSpec.DoubleValue DIAMOND_REPAIR_PERCENT;

    public static final ForgeConfigSpec.BooleanValue ENABLE_NETHERITE;
    public static final ForgeConfigSpec.DoubleValue NETHERITE_REPAIR_PERCENT;

    // Модовые ресурсы
    public static final ForgeConfigSpec.BooleanValue ENABLE_MODDED_INGOTS;
    public static final ForgeConfigSpec.DoubleValue MODDED_INGOT_REPAIR_PERCENT;
    /**
     * The handler compares entries by exact equality against the lowercased registry id. This list
     * bypasses ENABLE_MODDED_INGOTS and uses MODDED_INGOT_REPAIR_PERCENT.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> CUSTOM_REPAIR_ITEMS;

    // Общие настройки
    public static final ForgeConfigSpec.IntValue EXP_COST;

    static {
        // push opens the section that every define below belongs to, until pop closes it.
        BUILDER.push("Anvil Repair Settings");

        ENABLE_COPPER = BUILDER.comment("Enable copper ingot repair / Включить починку медным слитком")
                .define("enableCopperRepair", true);
        COPPER_REPAIR_PERCENT = BUILDER.comment("Copper repair percentage (0.15 = 15%) / Процент починки медью (0.15 = 15%)")
                .defineInRange("copperRepairPercent", 0.15, 0.0, 1.0);

        ENABLE_IRON = BUILDER.comment("Enable iron ingot repair / Включить починку железным слитком")
                .define("enableIronRepair", true);
        IRON_REPAIR_PERCENT = BUILDER.comment("Iron repair percentage (0.25 = 25%) / Процент починки железом (0.25 = 25%)")
                .defineInRange("ironRepairPercent", 0.25, 0.0, 1.0);

        ENABLE_DIAMOND = BUILDER.comment("Enable diamond repair / Включить починку алмазом")
                .define("enableDiamondRepair", true);
        DIAMOND_REPAIR_PERCENT = BUILDER.comment("Diamond repair percentage (0.50 = 50%) / Процент починки алмазом (0.50 = 50%)")
                .defineInRange("diamondRepairPercent", 0.50, 0.0, 1.0);

        ENABLE_NETHERITE = BUILDER.comment("Enable netherite ingot repair / Включить починку незеритовым слитком")
                .define("enableNetheriteRepair", true);
        // A default of 1.00 makes repairAmount equal maxDamage, so one ingot brings the damage
        // value to 0.
        NETHERITE_REPAIR_PERCENT = BUILDER.comment("Netherite repair percentage (1.00 = 100%) / Процент починки незеритом (1.00 = 100%)")
                .defineInRange("netheriteRepairPercent", 1.00, 0.0, 1.0);

        // The handler checks this flag only for tagged items outside the minecraft namespace and
        // only after the custom list.
        ENABLE_MODDED_INGOTS = BUILDER.comment("Automatically allow repair with any ingots from other mods using forge:ingots tag / Автоматически разрешать починку любыми слитками из других модов через тег forge:ingots")
                .define("enableModdedIngots", true);
        MODDED_INGOT_REPAIR_PERCENT = BUILDER.comment("Default repair percentage for modded ingots (0.25 = 25%) / Процент починки для слитков из других модов по умолчанию (0.25 = 25%)")
                .defineInRange("moddedIngotRepairPercent", 0.25, 0.0, 1.0);
        CUSTOM_REPAIR_ITEMS = BUILDER.comment("List of additional item IDs for repair (e.g. 'thermal:lead_ingot', 'create:brass_ingot') / Список дополнительных ID предметов для починки (например: 'thermal:lead_ingot', 'create:brass_ingot')")
                .defineList("customRepairItems", Arrays.asList(), obj -> obj instanceof String);

        EXP_COST = BUILDER.comment("Anvil experience level cost / Затраты уровней опыта на наковальне")
                .defineInRange("experienceCost", 1, 0, 40);

        // pop must come before build so that the section is closed.
        BUILDER.pop();
        // SPEC is assigned last, after every value has been defined on BUILDER, so the spec covers
        // all of them.
        SPEC = BUILDER.build();
    }
}
