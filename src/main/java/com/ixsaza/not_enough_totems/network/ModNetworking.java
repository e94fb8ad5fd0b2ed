/*
 * Owns the mod's single network channel: register() binds TotemActivationPacket as message id 0,
 * and sendTotemActivation sends one such packet from the server to one player.
 */
package com.ixsaza.not_enough_totems.network;

import com.ixsaza.not_enough_totems.NotEnoughTotems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Channel not_enough_totems:main, where both sides accept only the exact version string "1",
     * so a peer reporting any other version is refused.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.ChannelBuilder.named(
            ResourceLocation.fromNamespaceAndPath(NotEnoughTotems.MODID, "main")
        )
        .networkProtocolVersion(() -> PROTOCOL_VERSION)
        .clientAcceptedVersions(PROTOCOL_VERSION::equals)
        .serverAcceptedVersions(PROTOCOL_VERSION::equals)
        .simpleChannel();

    private ModNetworking() {
    }

    public static void register() {
        CHANNEL.registerMessage(
            0,
            TotemActivationPacket.class,
            TotemActivationPacket::encode,
            TotemActivationPacket::decode,
            TotemActivationPacket::handle
        );
    }

    public static void sendTotemActivation(ServerPlayer player, ItemStack stack) {
        // The packet gets the result of m_41777_ on the stack rather than the caller's own stack
        // reference.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new TotemActivationPacket(stack.m_41777_()));
    }
}
