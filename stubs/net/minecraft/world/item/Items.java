// Minecraft stand-in.
package net.minecraft.world.item;

public interface Items {
    /**
     * A plain Item, not Minecraft's InstrumentItem.
     */
    Item GOAT_HORN = new Item();
}
