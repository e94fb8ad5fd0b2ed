// Example host, a stand-in for Forge's loader and the game: loads Not Enough Totems and plays the game's events.
package example;

import com.ixsaza.not_enough_totems.NotEnoughTotems;
import com.ixsaza.not_enough_totems.event.EvokerDropEvents;
import com.ixsaza.not_enough_totems.event.MansionLootEvents;
import com.ixsaza.not_enough_totems.event.TotemDeathEvents;
import com.ixsaza.not_enough_totems.registry.ModCreativeTabs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingUseTotemEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ExampleHost {
    public static final BlockPos BED = new BlockPos(-8, 64, 5);
    public static final Map<String, DamageSource> DAMAGE_TYPES = Map.of(
        "generic", new DamageSource(ResourceKey.minecraft("generic")),
        "fell_out_of_world", new DamageSource(DamageTypes.f_268724_, DamageTypeTags.f_268738_),
        "generic_kill", new DamageSource(ResourceKey.minecraft("generic_kill"), DamageTypeTags.f_268738_)
    );
    private static boolean loaded;

    private ExampleHost() {
    }

    public enum Outcome {
        SAVED_BY_VANILLA_TOTEM, DEATH_CANCELED, DIED
    }

    public static void main(String[] args) {
        loadMod();
        String[] arguments = {"bed_totem", "-", "generic", "bed"};
        System.arraycopy(args, 0, arguments, 0, Math.min(args.length, arguments.length));
        ServerPlayer player;
        DamageSource damage;
        try {
            player = scene(arguments[0], arguments[1], arguments[3].equals("bed"));
            damage = accepted("damage type", arguments[2], DAMAGE_TYPES);
        } catch (IllegalArgumentException exception) {
            System.out.println(exception.getMessage());
            System.exit(2);
            return;
        }

        CreativeModeTab tab = ModCreativeTabs.MAIN.get();
        System.out.println("1. Items: " + ForgeRegistries.ITEMS.getKeys() + "\n   creative tab: title " + tab.getDisplayName().key()
            + ", icon " + tab.getIconItem() + ", items " + tab.getDisplayItems());
        System.out.println("2. " + BuiltInLootTables.f_78689_ + ": " + loadLootTable(BuiltInLootTables.f_78689_).getPools());
        for (int evoker = 0; evoker < 3; evoker++) {
            System.out.println("3. An evoker drops " + drops(new Evoker(player.m_9236_()), Items.f_42747_));
        }
        System.out.println("4. A player holding " + player.m_21120_(InteractionHand.MAIN_HAND) + " and " + player.m_21120_(InteractionHand.OFF_HAND)
            + ", respawn point " + player.m_8961_() + ", takes a lethal " + arguments[2] + " hit: " + hurtToDeath(player, damage)
            + "\n   health " + player.getHealth() + ", effects " + player.getActiveEffects() + "\n   " + player.m_9236_().dimension().location()
            + " " + player.m_20182_() + ", chat " + player.messages + "\n   left in hands: " + player.m_21120_(InteractionHand.MAIN_HAND) + " and "
            + player.m_21120_(InteractionHand.OFF_HAND) + "\n   client shown: " + Minecraft.m_91087_().f_91063_.itemActivationItem);
        player.m_9236_().requests.forEach(request -> System.out.println("   level asked: " + request));
    }

    public static synchronized void loadMod() {
        if (!loaded) {
            FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
            new NotEnoughTotems(context);
            List.of(TotemDeathEvents.class, EvokerDropEvents.class, MansionLootEvents.class).forEach(MinecraftForge.EVENT_BUS::register);
            context.getModEventBus().post(new RegisterEvent());
            loaded = true;
        }
    }

    private static <T> T accepted(String kind, String value, Map<String, T> accepted) {
        if (!accepted.containsKey(value)) {
            throw new IllegalArgumentException("Unknown " + kind + " " + value + "; accepted: " + String.join(" ", accepted.keySet()));
        }
        return accepted.get(value);
    }

    public static ItemStack stack(String id) {
        Map<String, Item> items = new LinkedHashMap<>();
        items.put("-", null);
        ForgeRegistries.ITEMS.getKeys().forEach(key -> items.put(key.path(), ForgeRegistries.ITEMS.getValue(key)));
        Item item = accepted("item", id, items);
        return item == null ? ItemStack.f_41583_ : new ItemStack(item, 1);
    }

    public static ServerPlayer scene(String mainHand, String offHand, boolean respawnAtBed) {
        ServerLevel overworld = new ServerLevel(Level.OVERWORLD, new BlockPos(0, 64, 0), 0.0F);
        for (int x = -40; x <= 40; x++) {
            for (int z = -40; z <= 40; z++) {
                overworld.setBlock(new BlockPos(x, 63, z), Blocks.STONE);
            }
        }
        ServerPlayer player = new ServerPlayer(new MinecraftServer(overworld), overworld);
        player.setPos(10.5D, 64.0D, 10.5D);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack(mainHand));
        player.setItemInHand(InteractionHand.OFF_HAND, stack(offHand));
        if (respawnAtBed) {
            overworld.setBlock(BED, Blocks.RED_BED);
            player.setRespawnPosition(BED);
        }
        return player;
    }

    public static Outcome hurtToDeath(LivingEntity entity, DamageSource source) {
        entity.m_21153_(0.0F);
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = entity.m_21120_(hand);
            if (!source.m_269533_(DamageTypeTags.f_268738_) && stack.m_150930_(Items.f_42747_)
                    && !MinecraftForge.EVENT_BUS.post(new LivingUseTotemEvent(entity, source, hand))) {
                // Unlike the game's totem check, this awards no stat or advancement and broadcasts
                // no entity event. It hands a copy of the stack straight to the client renderer
                // field, so the run shows what the client would display.
                Minecraft.m_91087_().f_91063_.m_109113_(stack.m_41777_());
                stack.m_41774_(1);
                entity.m_21153_(1.0F);
                entity.m_21219_();
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
                return Outcome.SAVED_BY_VANILLA_TOTEM;
            }
        }
        return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity, source)) ? Outcome.DEATH_CANCELED : Outcome.DIED;
    }

    public static LootTable loadLootTable(ResourceLocation name) {
        // This starts from an empty table, while Forge fires the load event on the table read from
        // data, so only pools that listeners add show up.
        LootTable table = new LootTable();
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(name, table));
        return table;
    }

    public static List<ItemEntity> drops(LivingEntity entity, Item... items) {
        List<ItemEntity> drops = new ArrayList<>();
        for (Item item : items) {
            // Drops are made up here, two of each item, instead of being rolled from the entity's
            // loot table as the game does.
            drops.add(new ItemEntity(entity.m_9236_(), new ItemStack(item, 2)));
        }
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, DAMAGE_TYPES.get("generic"), drops));
        return drops;
    }
}
