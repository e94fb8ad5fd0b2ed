// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public final class Items {
    public static final Item f_42747_ = new Item(new Item.Properties().m_41487_(1));

    private Items() {
    }
}
