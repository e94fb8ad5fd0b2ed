/*
 * Carries one item stack between sides: encode writes it, decode reads it back into a new record,
 * and handle passes it on to the client-side display handler.
 */
package com.ixsaza.not_enough_totems.network;

import com.ixsaza.not_enough_totems.client.TotemActivationClientHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public record TotemActivationPacket(ItemStack stack) {
    public static TotemActivationPacket decode(final FriendlyByteBuf buffer) {
        return new TotemActivationPacket(buffer.m_130267_());
    }

    public void encode(final FriendlyByteBuf buffer) {
        buffer.m_130055_(stack);
    }

    public void handle(final Supplier<NetworkEvent.Context> contextSupplier) {
        final NetworkEvent.Context context = contextSupplier.get();
        // The call runs later on the main thread through Forge's work queue, not on the network
        // thread that received the packet.
        context.enqueueWork(() -> TotemActivationClientHandler.show(stack));
        context.setPacketHandled(true);
    }
}
