// Minecraft stand-in.
package net.minecraft.world.item.component;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public record CustomData(CompoundTag tag) {
    public CompoundTag copyTag() {
        return (CompoundTag) tag.clone();
    }

    public static void set(DataComponentType<CustomData> type, ItemStack stack, CompoundTag tag) {
        // Stores the tag uncopied, even when empty; Minecraft copies it and removes empty data.
        stack.set(type, new CustomData(tag));
    }
}
