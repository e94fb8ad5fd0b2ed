/*
 * Registers one creative tab, main, through a deferred register that register() attaches to the
 * mod bus. The tab lists every entry of ModItems.getTotems in registration order, VOID_TOTEM
 * included.
 */
package com.ixsaza.not_enough_totems.registry;

import com.ixsaza.not_enough_totems.NotEnoughTotems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {
    private static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(
        Registries.f_279569_,
        NotEnoughTotems.MODID
    );

    /**
     * Placed after CreativeModeTabs.f_256797_ and titled from the key string
     * itemGroup.not_enough_totems; the icon lambda calls BED_TOTEM.get() only when it is invoked,
     * not while this class initialises.
     */
    public static final RegistryObject<CreativeModeTab> MAIN = CREATIVE_TABS.register(
        "main",
        () -> CreativeModeTab.builder()
            .withTabsBefore(CreativeModeTabs.f_256797_)
            .m_257941_(Component.m_237115_("itemGroup." + NotEnoughTotems.MODID))
            .m_257737_(() -> ModItems.BED_TOTEM.get().m_7968_())
            .m_257501_((parameters, output) -> ModItems.getTotems().forEach(totem -> output.m_246326_(totem.get())))
            .m_257652_()
    );

    private ModCreativeTabs() {
    }

    public static void register(IEventBus modEventBus) {
        CREATIVE_TABS.register(modEventBus);
    }
}
