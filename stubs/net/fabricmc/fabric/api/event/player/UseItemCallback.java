// Fabric stand-in.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface UseItemCallback {
    Event<UseItemCallback> EVENT = new Event<>();

    /**
     * The hand is an Object, unlike Fabric's InteractionHand.
     */
    InteractionResult interact(Player player, Level level, Object hand);
}
