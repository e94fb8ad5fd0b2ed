// Stand-in for Minecraft's VoxelShape: a full-width box of some height.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;

public record VoxelShape(double height) {
    public boolean m_83281_() {
        return height <= 0.0D;
    }

    public double m_83297_(Direction.Axis axis) {
        return height;
    }
}
