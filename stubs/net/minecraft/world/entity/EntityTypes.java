// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.wolf.Wolf;

public interface EntityTypes {
    /**
     * Ignores level and reason and never gives null, unlike Minecraft's create.
     */
    EntityType<Wolf> WOLF = (level, reason) -> new Wolf();
}
