// Minecraft stand-in.
package net.minecraft.world.item;

public record Instrument(float useDuration) {
}
