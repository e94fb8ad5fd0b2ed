// Stand-in for Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;

public record GameEvent(String id) {
    public static final GameEvent f_238175_ = new GameEvent("teleport");

    public record Context(Entity sourceEntity) {
        public static Context m_223717_(Entity sourceEntity) {
            return new Context(sourceEntity);
        }
    }
}
