/*
 * Declares the mod's eleven totem items through registerTotem, which queues each item on a
 * deferred register and appends its handle to a private list. register() attaches that register to
 * the mod event bus, and getTotems() hands out the list in declaration order. The creative tab,
 * the mansion loot pool and evoker drops all read it, and the last two skip VOID_TOTEM. Each item
 * is built only when the deferred register runs its supplier.
 */
package com.ixsaza.not_enough_totems.registry;

import com.ixsaza.not_enough_totems.NotEnoughTotems;
import com.ixsaza.not_enough_totems.item.ModTotemItem;
import com.ixsaza.not_enough_totems.totem.TotemBehavior;
import com.ixsaza.not_enough_totems.totem.behavior.BatTotemBehavior;
import com.ixsaza.not_enough_totems.totem.behavior.BedTotemBehavior;
import com.ixsaza.not_enough_totems.totem.behavior.CreeperTotemBehavior;
import com.ixsaza.not_enough_totems.totem.behavior.EndermanTotemBehavior;
import com.ixsaza.not_enough_totems.totem.behavior.EvokerTotemBehavior;
import com.ixsaza.not_enough_totems.totem.behavior.IronGolemTotemBehavior;
import com.ixsaza.not_enough_totems.totem.behavior.RabbitTotemBehavior;
import com.ixsaza.not_enough_totems.totem.behavior.SpeedTotemBehavior;
import com.ixsaza.not_enough_totems.totem.behavior.SquidTotemBehavior;
import com.ixsaza.not_enough_totems.totem.behavior.VexTotemBehavior;
import com.ixsaza.not_enough_totems.totem.behavior.VoidTotemBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(
        ForgeRegistries.ITEMS,
        NotEnoughTotems.MODID
    );

    /**
     * Must stay declared above the totem fields, because static initialisers run in textual order
     * and registerTotem would otherwise add to a null list and throw during class initialisation.
     */
    private static final List<RegistryObject<ModTotemItem>> TOTEMS = new ArrayList<>();

    /**
     * Declaration order here is the order getTotems returns, which fixes the creative tab's
     * listing and the index the evoker roll maps into; all eleven use Rarity.RARE.
     */
    public static final RegistryObject<ModTotemItem> BED_TOTEM = registerTotem(
        "bed_totem",
        BedTotemBehavior::new,
        Rarity.RARE
    );
    public static final RegistryObject<ModTotemItem> IRON_GOLEM_TOTEM = registerTotem(
        "iron_golem_totem",
        IronGolemTotemBehavior::new,
        Rarity.RARE
    );
    public static final RegistryObject<ModTotemItem> BAT_TOTEM = registerTotem(
        "bat_totem",
        BatTotemBehavior::new,
        Rarity.RARE
    );
    public static final RegistryObject<ModTotemItem> RABBIT_TOTEM = registerTotem(
        "rabbit_totem",
        RabbitTotemBehavior::new,
        Rarity.RARE
    );
    public static final RegistryObject<ModTotemItem> VEX_TOTEM = registerTotem(
        "vex_totem",
        VexTotemBehavior::new,
        Rarity.RARE
    );
    public static final RegistryObject<ModTotemItem> ENDERMAN_TOTEM = registerTotem(
        "enderman_totem",
        EndermanTotemBehavior::new,
        Rarity.RARE
    );
    /**
     * Filtered out of mansion loot and evoker drops but still listed in the creative tab.
     */
    public static final RegistryObject<ModTotemItem> VOID_TOTEM = registerTotem(
        "void_totem",
        VoidTotemBehavior::new,
        Rarity.RARE
    );
    public static final RegistryObject<ModTotemItem> EVOKER_TOTEM = registerTotem(
        "evoker_totem",
        EvokerTotemBehavior::new,
        Rarity.RARE
    );
    public static final RegistryObject<ModTotemItem> SPEED_TOTEM = registerTotem(
        "speed_totem",
        SpeedTotemBehavior::new,
        Rarity.RARE
    );
    public static final RegistryObject<ModTotemItem> CREEPER_TOTEM = registerTotem(
        "creeper_totem",
        CreeperTotemBehavior::new,
        Rarity.RARE
    );
    public static final RegistryObject<ModTotemItem> SQUID_TOTEM = registerTotem(
        "squid_totem",
        SquidTotemBehavior::new,
        Rarity.RARE
    );

    private ModItems() {
    }

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }

    public static List<RegistryObject<ModTotemItem>> getTotems() {
        // Returns an unmodifiable copy, so callers cannot add to or remove from the registration
        // list.
        return List.copyOf(TOTEMS);
    }

    private static RegistryObject<ModTotemItem> registerTotem(
        String id,
        Supplier<? extends TotemBehavior> behavior,
        Rarity rarity
    ) {
        // behavior.get() runs inside the item supplier, so with constructor references such as
        // BedTotemBehavior::new each item gets its own behavior instance when it is created.
        var registeredTotem = ITEMS.register(
            id,
            () -> new ModTotemItem(
                new Item.Properties()
                    .m_41487_(1)
                    .m_41497_(rarity),
                behavior.get()
            )
        );
        // Appended as soon as registration is queued, before the item exists, so the list holds
        // handles that resolve only after registration.
        TOTEMS.add(registeredTotem);
        return registeredTotem;
    }
}
