/*
 * Mod entry point that Forge builds with the loading context. The constructor attaches the item
 * and creative-tab deferred registers to the mod event bus and registers the channel's single
 * message type.
 */
package com.ixsaza.not_enough_totems;

import com.ixsaza.not_enough_totems.network.ModNetworking;
import com.ixsaza.not_enough_totems.registry.ModCreativeTabs;
import com.ixsaza.not_enough_totems.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(NotEnoughTotems.MODID)
public final class NotEnoughTotems {
    /**
     * Namespace for every registry id, tag, loot pool name and network channel in the mod.
     */
    public static final String MODID = "not_enough_totems";

    public NotEnoughTotems(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        ModItems.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModNetworking.register();
    }
}
