// Minecraft stand-in.
package net.minecraft.world.entity.animal.wolf;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Wolf extends Entity {
    private Player owner;

    /**
     * Tame means an owner is set, unlike Minecraft's separate flag.
     */
    public boolean isTame() {
        return owner != null;
    }

    public Player getOwner() {
        return owner;
    }

    public void tame(Player player) {
        owner = player;
    }
}
