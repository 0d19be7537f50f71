// Plays the game's part: loads the mod, puts two stacks into the anvil and prints what it offers.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.stream.Stream;

import com.example.anvilgunrepair.AnvilGunRepair;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    public static void main(String[] args) throws ReflectiveOperationException {
        ModLoadingContext.load(AnvilGunRepair.class, Path.of("config"));
        System.out.println(anvil(args));
    }

    // <left item id> <max damage> <damage> <right item id>: what the anvil offers.
    public static String anvil(String... args) throws ReflectiveOperationException {
        ItemStack left = new ItemStack(ForgeRegistries.ITEMS.register(args[0], new Item(Integer.parseInt(args[1]))));
        left.m_41721_(Integer.parseInt(args[2]));
        Item right = Stream.of(Items.f_151052_, Items.f_42416_, Items.f_42415_, Items.f_42418_)
                .filter(item -> ForgeRegistries.ITEMS.getKey(item).toString().equals(args[3]))
                .findFirst().orElseGet(() -> ForgeRegistries.ITEMS.register(args[3], new Item(0)));
        // Tagging by the _ingot suffix is this stub's rule, while in the game tag membership comes
        // from data packs.
        if (args[3].endsWith("_ingot")) {
            Tags.Items.INGOTS.add(right);
        }

        AnvilUpdateEvent event = new AnvilUpdateEvent(left, new ItemStack(right));
        MinecraftForge.EVENT_BUS.post(event);
        ItemStack output = event.getOutput();
        return event.isCanceled() ? "cancelled" : output.m_41619_() ? "no output" : "output: damage " + output.m_41773_()
                + "/" + output.m_41776_() + ", cost " + event.getCost() + ", material cost " + event.getMaterialCost();
    }
}
