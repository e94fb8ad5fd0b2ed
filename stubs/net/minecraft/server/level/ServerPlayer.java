// Stand-in for Minecraft's ServerPlayer; its respawn point is in the overworld, unforced.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;

    public final List<Component> messages = new ArrayList<>();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    public final List<String> triggeredAdvancements = new ArrayList<>();

    private BlockPos respawnPosition;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        f_8924_ = server;
    }

    public BlockPos m_8961_() {
        return respawnPosition;
    }

    public ResourceKey<Level> m_8963_() {
        return Level.OVERWORLD;
    }

    /**
     * The angle is always zero here, whatever respawn point is set.
     */
    public float m_8962_() {
        return 0.0F;
    }

    public boolean m_8964_() {
        return false;
    }

    public void setRespawnPosition(BlockPos pos) {
        respawnPosition = pos;
    }

    public boolean m_264318_(ServerLevel level, double x, double y, double z, Set<?> relativeMovements, float yaw, float pitch) {
        moveTo(level, x, y, z, yaw);
        return true;
    }

    /**
     * The overlay flag is ignored, so action-bar and chat messages both land in one list, unlike
     * the game.
     */
    public void m_5661_(Component message, boolean overlay) {
        messages.add(message);
    }

    public void m_6278_(Stat<?> stat, int amount) {
        stats.merge(stat, amount, Integer::sum);
    }
}
