// Stand-in for Minecraft's FriendlyByteBuf: carries copies of the stacks written to it.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.world.item.ItemStack;

public final class FriendlyByteBuf {
    private final Deque<ItemStack> stacks = new ArrayDeque<>();

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        stacks.add(stack.m_41777_());
        return this;
    }

    public ItemStack m_130267_() {
        return stacks.remove();
    }
}
