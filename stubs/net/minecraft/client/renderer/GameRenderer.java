// Stand-in for Minecraft's GameRenderer.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public final class GameRenderer {
    public ItemStack itemActivationItem;

    /**
     * Only stores the stack. Minecraft also starts the activation animation here.
     */
    public void m_109113_(ItemStack stack) {
        itemActivationItem = stack;
    }
}
