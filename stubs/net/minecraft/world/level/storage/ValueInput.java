// Minecraft stand-in.
package net.minecraft.world.level.storage;

import java.util.*;

public class ValueInput {
	private final Map<String, Object> data;

	public ValueInput(Map<String, Object> data) { this.data = data; }
	public int getIntOr(String key, int defaultValue) { return data.get(key) instanceof Integer value ? value : defaultValue; }
	public long getLongOr(String key, long defaultValue) { return data.get(key) instanceof Long value ? value : defaultValue; }
	public Optional<String> getString(String key) { return data.get(key) instanceof String value ? Optional.of(value) : Optional.empty(); }
}
