// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public final class RegistryObject<T> implements Supplier<T> {
	private final Identifier id;
	Object value;

	RegistryObject(Identifier id) { this.id = id; }
	public Identifier getId() { return id; }

	@SuppressWarnings("unchecked")
	@Override
	public T get() { return (T) Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
}
