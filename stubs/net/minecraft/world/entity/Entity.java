// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;

    public UUID getUUID() {
        return uuid;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Only sets the position; Minecraft's teleportTo also moves passengers.
     */
    public void teleportTo(double x, double y, double z) {
        setPos(x, y, z);
    }
}
