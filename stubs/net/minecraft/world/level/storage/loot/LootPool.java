// Stand-in for Minecraft's LootPool, its own builder.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/**
 * Conditions and entries are kept only for printing, and nothing here rolls loot.
 */
public final class LootPool {
    private final List<LootItemRandomChanceCondition> conditions = new ArrayList<>();
    private final List<LootItem> entries = new ArrayList<>();
    private String name;
    private ConstantValue rolls;

    public static LootPool m_79043_() {
        return new LootPool();
    }

    public LootPool name(String name) {
        this.name = name;
        return this;
    }

    public LootPool m_165133_(ConstantValue rolls) {
        this.rolls = rolls;
        return this;
    }

    public LootPool m_79080_(LootItemRandomChanceCondition condition) {
        conditions.add(condition);
        return this;
    }

    public LootPool m_79076_(LootItem entry) {
        entries.add(entry);
        return this;
    }

    public LootPool m_79082_() {
        return this;
    }

    @Override
    public String toString() {
        return name + ": rolls " + rolls.value() + ", " + conditions + ", entries " + entries;
    }
}
