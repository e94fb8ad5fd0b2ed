/*
 * Client-side helper that passes a received stack to m_109113_ on the f_91063_ field of
 * Minecraft.m_91087_(), and skips any stack for which m_41619_ returns true.
 */
package com.ixsaza.not_enough_totems.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public final class TotemActivationClientHandler {
    private TotemActivationClientHandler() {
    }

    public static void show(ItemStack stack) {
        if (!stack.m_41619_()) {
            Minecraft.m_91087_().f_91063_.m_109113_(stack);
        }
    }
}
