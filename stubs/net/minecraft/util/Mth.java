// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    public static double m_14175_(double degrees) {
        return degrees - 360.0D * Math.floor((degrees + 180.0D) / 360.0D);
    }

    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }

    public static float m_14036_(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * This is an exact Math.cos, while the game's trig helpers read a lookup table.
     */
    public static float m_14089_(float radians) {
        return (float) Math.cos(radians);
    }

    public static float m_14031_(float radians) {
        return (float) Math.sin(radians);
    }

    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }
}
