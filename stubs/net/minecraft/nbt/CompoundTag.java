// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Optional;

/**
 * Holds only strings, unlike Minecraft's tags.
 */
public class CompoundTag extends HashMap<String, String> {
    public Optional<String> getString(String key) {
        return Optional.ofNullable(get(key));
    }

    public void putString(String key, String value) {
        put(key, value);
    }
}
