// Minecraft stand-in.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.InstrumentComponent;

/**
 * Bare unregistered keys, unlike Minecraft's registered component types.
 */
public interface DataComponents {
    DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>();
    DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>();
    DataComponentType<Boolean> ENCHANTMENT_GLINT_OVERRIDE = new DataComponentType<>();
    DataComponentType<InstrumentComponent> INSTRUMENT = new DataComponentType<>();
}
