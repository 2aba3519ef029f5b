// Forge stand-in.
package net.minecraftforge.event.entity;

import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;

public class SpawnPlacementRegisterEvent {
	public enum Operation { OR, AND, REPLACE }

	public interface SpawnPredicate<T extends Entity> {
		boolean test(EntityType<T> type, Level level, EntitySpawnReason reason, Random random);
	}
	public record Placement(SpawnPlacementTypes placementType, Heightmap.Types heightmap, SpawnPredicate<?> predicate, Operation operation) {}

	public final Map<EntityType<?>, Placement> placements = new HashMap<>();

	public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacementTypes placementType, Heightmap.Types heightmap, SpawnPredicate<T> predicate, Operation operation) {
		// Overwrites any earlier placement whatever the operation, while Forge merges OR and AND
		// predicates.
		placements.put(entityType, new Placement(placementType, heightmap, predicate, operation));
	}
}
