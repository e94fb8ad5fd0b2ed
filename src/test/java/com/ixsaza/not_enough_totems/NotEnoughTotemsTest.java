/*
 * Runs the mod through ExampleHost. Most tests build a scene with chosen main-hand and off-hand
 * items and an optional bed, deal a lethal hit of a named damage type, and check the outcome
 * together with what the player, level and client recorded. The helpers hit, effects and hands
 * turn that state into strings, so most assertions compare text. The mod is loaded once before
 * every test. Further tests cover evoker drops, loot pools and the creative tab.
 */
package com.ixsaza.not_enough_totems;

import static example.ExampleHost.Outcome.DEATH_CANCELED;
import static example.ExampleHost.Outcome.DIED;
import static example.ExampleHost.Outcome.SAVED_BY_VANILLA_TOTEM;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixsaza.not_enough_totems.registry.ModCreativeTabs;
import com.ixsaza.not_enough_totems.registry.ModItems;

import example.ExampleHost;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NotEnoughTotemsTest {
    private static final String VANILLA_EFFECTS = "regeneration 900 1, absorption 100 1, fire_resistance 800 0";

    /**
     * The totem items and the tab read by the tests come from this single load.
     */
    @BeforeAll
    static void loadMod() {
        ExampleHost.loadMod();
    }

    /**
     * Hurts the player to death with the damage type looked up by name in
     * ExampleHost.DAMAGE_TYPES, and fails unless the outcome matches. Returns the player for
     * further checks.
     */
    private static ServerPlayer hit(String mainHand, String offHand, String damage, boolean bed, ExampleHost.Outcome outcome) {
        ServerPlayer player = ExampleHost.scene(mainHand, offHand, bed);
        assertEquals(outcome, ExampleHost.hurtToDeath(player, ExampleHost.DAMAGE_TYPES.get(damage)));
        return player;
    }

    /**
     * Joins the effects in list order, e.g. "speed 800 0, ..."; an entity with no effects gives an
     * empty string.
     */
    private static String effects(LivingEntity entity) {
        return String.join(", ", entity.getActiveEffects().stream()
            .map(effect -> effect.effect().id() + " " + effect.duration() + " " + effect.amplifier()).toList());
    }

    /**
     * Main-hand text, then off-hand text, e.g. "empty, 1 minecraft:totem_of_undying" when only the
     * off-hand totem is left.
     */
    private static String hands(LivingEntity entity) {
        return entity.m_21120_(InteractionHand.MAIN_HAND) + ", " + entity.m_21120_(InteractionHand.OFF_HAND);
    }

    /**
     * Builds an Evoker from the m_9236_ value of an empty-handed scene without a bed, so the same
     * totems can be tried on a mob instead of a player.
     */
    private static ExampleHost.Outcome mobHit(String totem, String damage) {
        Evoker evoker = new Evoker(ExampleHost.scene("-", "-", false).m_9236_());
        evoker.setItemInHand(InteractionHand.MAIN_HAND, ExampleHost.stack(totem));
        return ExampleHost.hurtToDeath(evoker, ExampleHost.DAMAGE_TYPES.get(damage));
    }

    @Test
    void loadingRegistersTheTotemsAndTheCreativeTabListsThem() {
        // List equality is ordered, so the tab must list the eleven totems in the order ModItems
        // holds them.
        assertEquals(11, ModItems.getTotems().size());
        assertEquals(ModItems.getTotems().stream().map(totem -> totem.get()).toList(), ModCreativeTabs.MAIN.get().getDisplayItems());
    }

    @Test
    void aCustomTotemSavesItsHolder() {
        ServerPlayer player = hit("bat_totem", "-", "generic", true, DEATH_CANCELED);
        // The player is left at 1.0 health, as after a vanilla totem, and also keeps the bat
        // totem's night vision.
        assertEquals(1.0F, player.getHealth());
        assertEquals(VANILLA_EFFECTS + ", night_vision 800 0", effects(player));
        // The one totem in the main hand was used up.
        assertEquals("empty, empty", hands(player));
        assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(ModItems.BAT_TOTEM.get())));
        assertEquals(List.of("minecraft:used_totem with 1 not_enough_totems:bat_totem"), player.triggeredAdvancements);
        // The regex fixes the order: 30 totem particles first, then the totem-use sound.
        assertTrue(player.m_9236_().requests.toString().matches("\\[ParticlesSent\\[type=SimpleParticleType\\[id=totem_of_undying].*count=30], "
            + "SoundPlayed\\[sound=SoundEvent\\[id=item.totem.use].*]"));
        assertEquals("1 not_enough_totems:bat_totem", Minecraft.m_91087_().f_91063_.itemActivationItem.toString());
    }

    @Test
    void aCustomTotemInTheMainHandGoesBeforeAVanillaTotemInTheOffHand() {
        // A main-hand custom totem is used and the off-hand vanilla totem stays. Without it, the
        // vanilla totem saves the player and is used up.
        assertEquals("empty, 1 minecraft:totem_of_undying", hands(hit("speed_totem", "totem_of_undying", "generic", true, DEATH_CANCELED)));
        assertEquals("empty, empty", hands(hit("-", "totem_of_undying", "generic", true, SAVED_BY_VANILLA_TOTEM)));
    }

    @Test
    void eachTotemAppliesItsOwnEffect() {
        // No bed in these scenes. Each of the six totems adds one effect for 800 ticks at
        // amplifier 0.
        Map.of("bat", "night_vision", "iron_golem", "resistance", "rabbit", "jump_boost", "vex", "strength", "speed", "speed",
            "squid", "water_breathing").forEach((totem, effect) -> assertEquals(VANILLA_EFFECTS + ", " + effect + " 800 0",
            effects(hit(totem + "_totem", "-", "generic", false, DEATH_CANCELED))));

        // With a bed, the player is moved to the bed spot, gets no message and no extra effect.
        ServerPlayer player = hit("bed_totem", "-", "generic", true, DEATH_CANCELED);
        assertEquals("(-6.50, 64.00, 5.50) [] " + VANILLA_EFFECTS, player.m_20182_() + " " + player.messages + " " + effects(player));
        // Without a bed, the player is moved to (0.50, 65.00, 0.50) and gets the fallback message.
        player = hit("bed_totem", "-", "generic", false, DEATH_CANCELED);
        assertEquals("(0.50, 65.00, 0.50) [Component[key=message.not_enough_totems.bed_totem.fallback]]", player.m_20182_() + " " + player.messages);

        // The void totem teleports only under fell_out_of_world damage. Under generic damage the
        // player keeps (10.50, 64.00, 10.50).
        assertEquals("(-6.50, 64.00, 5.50)", hit("void_totem", "-", "fell_out_of_world", true, DEATH_CANCELED).m_20182_().toString());
        player = hit("void_totem", "-", "generic", true, DEATH_CANCELED);
        assertEquals("(10.50, 64.00, 10.50) " + VANILLA_EFFECTS, player.m_20182_() + " " + effects(player));

        player = hit("enderman_totem", "-", "generic", true, DEATH_CANCELED);
        // The player must leave x 10.5, stay at y 64, and m_45756_ must hold for the player's box.
        assertTrue(player.m_20185_() != 10.5D && player.m_20186_() == 64.0D && player.m_9236_().m_45756_(player, player.m_20191_()));

        // The cast fails on any request that is not EvokerFangs, and subList throws if fewer than
        // 13 were recorded. A fang at (13.0, 10.5) lies 2.5 away and passes.
        List<Object> fangs = hit("evoker_totem", "-", "generic", true, DEATH_CANCELED).m_9236_().requests.subList(0, 13);
        fangs.forEach(fang -> assertTrue(Math.hypot(((EvokerFangs) fang).m_20185_() - 10.5D, ((EvokerFangs) fang).m_20189_() - 10.5D) < 2.51D));

        assertEquals("Explosion[source=ServerPlayer at (10.50, 64.00, 10.50), position=(10.50, 64.00, 10.50), power=3.0, fire=false, "
            + "interaction=NONE]", hit("creeper_totem", "-", "generic", true, DEATH_CANCELED).m_9236_().requests.get(0).toString());
    }

    @Test
    void evokersDropTheVanillaTotemOrACustomOneButNeverTheVoidTotem() {
        Set<String> dropped = new TreeSet<>();
        var level = ExampleHost.scene("-", "-", false).m_9236_();
        // Reaching 11 distinct lists needs the vanilla totem and each of the ten non-void custom
        // totems to turn up at least once in 300 evokers.
        for (int evoker = 0; evoker < 300; evoker++) {
            dropped.add(ExampleHost.drops(new Evoker(level), Items.f_42747_, ModItems.VOID_TOTEM.get()).toString());
        }
        assertEquals(11, dropped.size());
        // The negative lookahead keeps the void totem out of the first slot.
        assertTrue(dropped.stream().allMatch(drops -> drops.matches("\\[2 (minecraft:totem_of_undying|(?!not_enough_totems:void)\\S+_totem), "
            + "2 not_enough_totems:void_totem]")), dropped::toString);
        // A player gets nothing added to the vanilla totem.
        assertEquals("[2 minecraft:totem_of_undying]", ExampleHost.drops(ExampleHost.scene("-", "-", false), Items.f_42747_).toString());
    }

    @Test
    void woodlandMansionChestsGetThePoolOfTheTenCustomTotems() {
        String pools = ExampleHost.loadLootTable(BuiltInLootTables.f_78689_).getPools().toString();
        assertTrue(pools.startsWith("[not_enough_totems:mansion_totems: rolls 1.0, [LootItemRandomChanceCondition[probability=0.35]], "
            + "entries [LootItem[item=not_enough_totems:bed_totem]"), pools);
        // Splitting gives one more part than there are matches, e.g. two entries give three parts,
        // so 10 means ten items.
        assertEquals(10, pools.split("LootItem\\[").length - 1);
        assertTrue(!pools.contains("void"));
        // A table the mod does not target, here the simple dungeon chest, gets no pool.
        assertEquals(List.of(), ExampleHost.loadLootTable(ResourceLocation.fromNamespaceAndPath("minecraft", "chests/simple_dungeon")).getPools());
    }

    @Test
    void whenATotemActivates() {
        // generic_kill gets past a totem: the player dies and the bat totem stays in hand.
        assertEquals("1 not_enough_totems:bat_totem, empty", hands(hit("bat_totem", "-", "generic_kill", true, DIED)));
        hit("void_totem", "-", "generic_kill", true, DIED);
        // On a mob, neither the void totem under fell_out_of_world nor the bed totem prevents
        // death.
        assertEquals(DIED, mobHit("void_totem", "fell_out_of_world"));
        assertEquals(DIED, mobHit("bed_totem", "generic"));
        // With totems in both hands, only the main-hand one is used.
        assertEquals("empty, 1 not_enough_totems:bat_totem", hands(hit("speed_totem", "bat_totem", "generic", true, DEATH_CANCELED)));
        assertEquals(0.0F, hit("-", "-", "generic", true, DIED).getHealth());
    }
}
