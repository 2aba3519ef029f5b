// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.level.*;

public final class EntityReference<T extends Entity> {
	private final UUID uuid;

	private EntityReference(UUID uuid) { this.uuid = uuid; }
	public static <T extends Entity> EntityReference<T> of(T entity) { return new EntityReference<>(entity.getUUID()); }
	public static <T extends Entity> EntityReference<T> of(UUID uuid) { return new EntityReference<>(uuid); }
	public UUID getUUID() { return uuid; }
	public boolean matches(Entity entity) { return uuid.equals(entity.getUUID()); }

	public T getEntity(Level level, Class<T> type) {
		Entity entity = level.getEntity(uuid);
		return type.isInstance(entity) ? type.cast(entity) : null;
	}
}
