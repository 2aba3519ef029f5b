// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public class IForgeRegistry<V> {
	private final Map<Identifier, V> entries = new LinkedHashMap<>();

	void register(Identifier key, V value) { entries.put(key, value); }

	public V getValue(Identifier key) { return entries.get(key); }
	public Set<Identifier> getKeys() { return entries.keySet(); }
}
