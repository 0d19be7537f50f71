/*
 * Lets an anvil repair items whose registry id contains one of a fixed set of substrings and is
 * outside the minecraft namespace. The constructor registers the COMMON config spec and subscribes
 * this instance to the Forge event bus, so onAnvilUpdate runs on each anvil update. The right-hand
 * item is matched against four vanilla items with their own flag and percent, then the custom id
 * list, then the forge ingots tag. The first match picks the repair fraction. The result copy has
 * its damage value lowered by the ceiling of maxDamage times that fraction.
 */
package com.example.anvilgunrepair;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(AnvilGunRepair.MODID)
public class AnvilGunRepair {
    public static final String MODID = "anvilgunrepair";

    public AnvilGunRepair() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // Returning without setting an output leaves Forge's default anvil handling in place, as
        // the other early returns also do.
        if (left.m_41619_() || right.m_41619_()) return;

        // Чиним только предметы (оружие) из других модов, ванильные не трогаем
        String leftId = ForgeRegistries.ITEMS.getKey(left.m_41720_()).toString().toLowerCase();
        // The namespace test is applied after the substring test, so an id in the minecraft
        // namespace is excluded even when it contains one of the substrings.
        boolean isModItem = (leftId.contains("tacz") || 
                            leftId.contains("raisin") || 
                            leftId.contains("les") || 
                            leftId.contains("jag") || 
                            leftId.contains("lrmw") || 
                            leftId.contains("lrtactical")) &&
                            !leftId.startsWith("minecraft:");

        if (!isModItem) return;

        // Получаем предмет ремонта
        Item rightItem = right.m_41720_();
        ResourceLocation rightItemId = ForgeRegistries.ITEMS.getKey(rightItem);
        String rightIdStr = rightItemId != null ? rightItemId.toString().toLowerCase() : "";

        // Проверка отключенных ванильных материалов
        boolean isDisabledVanilla = false;
        if (rightItem == Items.f_151052_ && !Config.ENABLE_COPPER.get()) isDisabledVanilla = true;
        else if (rightItem == Items.f_42416_ && !Config.ENABLE_IRON.get()) isDisabledVanilla = true;
        else if (rightItem == Items.f_42415_ && !Config.ENABLE_DIAMOND.get()) isDisabledVanilla = true;
        else if (rightItem == Items.f_42418_ && !Config.ENABLE_NETHERITE.get()) isDisabledVanilla = true;

        // Cancelling, unlike returning, leaves the anvil with no output at all, so a disabled
        // vanilla material cannot fall through to default repair.
        if (isDisabledVanilla) {
            event.setCanceled(true);
            return;
        }

        // Branch order matters: a listed id is accepted even when ENABLE_MODDED_INGOTS is false. A
        // tagged minecraft-namespace item that is not in the list keeps 0.
        double repairPercent = 0.0;

        // Определяем процент ремонта
        if (rightItem == Items.f_151052_ && Config.ENABLE_COPPER.get()) {
            repairPercent = Config.COPPER_REPAIR_PERCENT.get();
        } else if (rightItem == Items.f_42416_ && Config.ENABLE_IRON.get()) {
            repairPercent = Config.IRON_REPAIR_PERCENT.get();
        } else if (rightItem == Items.f_42415_ && Config.ENABLE_DIAMOND.get()) {
            repairPercent = Config.DIAMOND_REPAIR_PERCENT.get();
        } else if (rightItem == Items.f_42418_ && Config.ENABLE_NETHERITE.get()) {
            repairPercent = Config.NETHERITE_REPAIR_PERCENT.get();
        } else if (Config.CUSTOM_REPAIR_ITEMS.get().contains(rightIdStr)) {
            repairPercent = Config.MODDED_INGOT_REPAIR_PERCENT.get();
        } else if (Config.ENABLE_MODDED_INGOTS.get() && right.m_204117_(Tags.Items.INGOTS)) {
            // Для любых слитков из других модов (кроме стандартных Minecraft, если они не в списке)
            if (!rightIdStr.startsWith("minecraft:")) {
                repairPercent = Config.MODDED_INGOT_REPAIR_PERCENT.get();
            }
        }

        // Zero means no branch matched or the configured percent is 0.
        if (repairPercent <= 0.0) return;

        int maxDamage = left.m_41776_();
        int currentDamage = left.m_41773_();

        // A value of zero or less means the item has nothing to repair.
        if (currentDamage <= 0) return;

        // The copy keeps the left input stack untouched until the player takes the result.
        ItemStack result = left.m_41777_();

        // Рассчитываем новое значение повреждения
        int repairAmount = (int) Math.ceil(maxDamage * repairPercent);
        int newDamage = Math.max(0, currentDamage - repairAmount);

        // Устанавливаем результат на наковальне
        result.m_41721_(newDamage);
        event.setOutput(result);
        event.setCost(Config.EXP_COST.get());
        // Only one repair item is taken, whatever the size of the right stack.
        event.setMaterialCost(1); // Расходуем 1 предмет ремонта
    }
}
