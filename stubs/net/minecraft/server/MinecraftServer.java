// Stand-in for Minecraft's MinecraftServer, with only the overworld.
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public final class MinecraftServer {
    private final ServerLevel overworld;

    public MinecraftServer(ServerLevel overworld) {
        this.overworld = overworld;
    }

    /**
     * Any dimension other than the overworld gives null here, while the game's server also holds
     * the nether and the end.
     */
    public ServerLevel m_129880_(ResourceKey<Level> dimension) {
        return overworld.dimension().equals(dimension) ? overworld : null;
    }

    public ServerLevel m_129783_() {
        return overworld;
    }
}
