/*
 * Listens on the Forge bus for entity drops and, when the dying entity is an Evoker, rerolls each
 * drop whose stack matches Items.f_42747_ into either that same item or one of the mod's totems
 * other than VOID_TOTEM.
 */
package com.ixsaza.not_enough_totems.event;

import com.ixsaza.not_enough_totems.NotEnoughTotems;
import com.ixsaza.not_enough_totems.registry.ModItems;

import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = NotEnoughTotems.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class EvokerDropEvents {
    private EvokerDropEvents() {
    }

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof Evoker evoker)) {
            return;
        }

        // Rebuilt from the registration list on each event; with eleven registered totems this
        // holds ten.
        var customTotems = ModItems.getTotems().stream()
            .filter(totem -> totem != ModItems.VOID_TOTEM)
            .toList();

        for (var drop : event.getDrops()) {
            var droppedStack = drop.m_32055_();
            if (!droppedStack.m_150930_(Items.f_42747_)) {
                continue;
            }

            // Selection 0 keeps the vanilla totem; any other value picks a custom totem
            var selection = evoker.m_217043_().m_188503_(customTotems.size() + 1);
            Item selectedTotem = selection == 0
                ? Items.f_42747_
                : customTotems.get(selection - 1).get();
            // Each matching drop gets a new stack of the chosen item, carrying the count that
            // m_41613_ gives for the old stack, and each drop rolls separately.
            drop.m_32045_(new ItemStack(selectedTotem, droppedStack.m_41613_()));
        }
    }
}
