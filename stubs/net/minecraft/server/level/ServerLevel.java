// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Constructible without arguments, unlike Minecraft's ServerLevel.
 */
public class ServerLevel implements Level {
    private final Map<UUID, Entity> entities = new HashMap<>();

    public boolean isClientSide() {
        return false;
    }

    public Entity getEntity(UUID id) {
        return entities.get(id);
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.putIfAbsent(entity.getUUID(), entity) == null;
    }
}
