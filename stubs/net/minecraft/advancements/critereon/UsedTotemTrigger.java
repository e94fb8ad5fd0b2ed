// Stand-in for Minecraft's UsedTotemTrigger.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public final class UsedTotemTrigger {
    /**
     * This only logs a line of text on the player, instead of testing and awarding advancement
     * criteria.
     */
    public void m_74431_(ServerPlayer player, ItemStack stack) {
        player.triggeredAdvancements.add("minecraft:used_totem with " + stack);
    }
}
