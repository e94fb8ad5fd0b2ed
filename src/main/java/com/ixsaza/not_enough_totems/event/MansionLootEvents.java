/*
 * Adds one extra pool, named not_enough_totems:mansion_totems, to a single built-in loot table as
 * it loads. The pool holds one entry per registered totem except VOID_TOTEM and is gated by a
 * random chance condition built from 0.35.
 */
package com.ixsaza.not_enough_totems.event;

import com.ixsaza.not_enough_totems.NotEnoughTotems;
import com.ixsaza.not_enough_totems.registry.ModItems;

import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = NotEnoughTotems.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class MansionLootEvents {
    private static final float TOTEM_CHANCE_PER_CHEST = 0.35f;
    private static final String POOL_NAME = NotEnoughTotems.MODID + ":mansion_totems";

    private MansionLootEvents() {
    }

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        // Every other loot table passes through unchanged.
        if (!BuiltInLootTables.f_78689_.equals(event.getName())) {
            return;
        }

        var pool = LootPool.m_79043_()
            .name(POOL_NAME)
            .m_165133_(ConstantValue.m_165692_(1.0f))
            .m_79080_(LootItemRandomChanceCondition.m_81927_(TOTEM_CHANCE_PER_CHEST));

        // totem.get() resolves each deferred item while the table loads, so item registration must
        // already be complete; with eleven totems registered this adds ten entries.
        ModItems.getTotems().stream()
            .filter(totem -> totem != ModItems.VOID_TOTEM)
            .forEach(totem -> pool.m_79076_(LootItem.m_79579_(totem.get())));

        // The pool is built with m_79082_ and appended, and the table's existing pools stay as
        // they were.
        event.getTable().addPool(pool.m_79082_());
    }
}
