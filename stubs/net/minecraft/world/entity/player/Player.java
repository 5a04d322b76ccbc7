// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    private final ItemStack held;
    private final boolean sneaking;

    public Player(ItemStack held, boolean sneaking) {
        this.held = held;
        this.sneaking = sneaking;
    }

    /**
     * Ignores the hand, giving the same stack for either.
     */
    public ItemStack getItemInHand(Object hand) {
        return held;
    }

    public boolean isSecondaryUseActive() {
        return sneaking;
    }
}
