// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class Level {
	private final boolean clientSide;
	private final Random random;
	private final Map<UUID, Entity> entities = new LinkedHashMap<>();
	private long gameTime;
	public boolean pvp = true;
	public final List<Byte> entityEvents = new ArrayList<>();
	public final List<SoundEvent> playedSounds = new ArrayList<>();

	public Level(boolean clientSide, long seed) {
		this.clientSide = clientSide;
		this.random = new Random(seed);
	}

	public boolean isClientSide() { return clientSide; }
	public Random getRandom() { return random; }
	public long getGameTime() { return gameTime; }

	public void tick() {
		gameTime++;
		List.copyOf(entities.values()).forEach(Entity::tick);
	}

	public boolean addFreshEntity(Entity entity) { return entities.putIfAbsent(entity.getUUID(), entity) == null; }
	public Entity getEntity(UUID uuid) { return entities.get(uuid); }
	public boolean hasNearbyAlivePlayer(double x, double y, double z, double range) {
		return entities.values().stream().anyMatch(entity -> entity instanceof Player player && player.isAlive() && player.distanceToSqr(x, y, z) < range * range);
	}

	/**
	 * Records only the byte: the entity is not kept and nothing reaches clients.
	 */
	public void broadcastEntityEvent(Entity entity, byte event) { entityEvents.add(event); }
}
