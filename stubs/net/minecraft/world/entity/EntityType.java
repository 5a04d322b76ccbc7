// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * An interface, where Minecraft's EntityType is a class.
 */
public interface EntityType<T extends Entity> {
    T create(Level level, EntitySpawnReason reason);
}
