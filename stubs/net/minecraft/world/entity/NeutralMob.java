// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public interface NeutralMob {
	long getPersistentAngerEndTime();
	void setPersistentAngerEndTime(long endTime);
	EntityReference<LivingEntity> getPersistentAngerTarget();
	void setPersistentAngerTarget(EntityReference<LivingEntity> target);
	void startPersistentAngerTimer();
	LivingEntity getTarget();
	void setTarget(LivingEntity target);
	Level level();

	default void setTimeToRemainAngry(long ticks) { setPersistentAngerEndTime(level().getGameTime() + ticks); }
	default boolean isAngry() { return getPersistentAngerEndTime() > level().getGameTime(); }

	/**
	 * This leaves out the canAttack check and the anger against every player that Minecraft's
	 * version also applies.
	 */
	default boolean isAngryAt(LivingEntity entity, ServerLevel level) { return isAngry() && getPersistentAngerTarget() != null && getPersistentAngerTarget().matches(entity); }

	/**
	 * This stub ignores stopAngerWhenTargetLost, unlike Minecraft, which uses it to decide whether
	 * anger wears off.
	 */
	default void updatePersistentAnger(ServerLevel level, boolean stopAngerWhenTargetLost) {
		LivingEntity target = getTarget();
		EntityReference<LivingEntity> angryAt = getPersistentAngerTarget();
		if (target != null && (angryAt == null || !angryAt.matches(target))) {
			setPersistentAngerTarget(EntityReference.of(target));
			startPersistentAngerTimer();
		} else if (angryAt != null && !isAngry()) {
			setPersistentAngerTarget(null);
			setPersistentAngerEndTime(-1L);
			setTarget(null);
		}
	}

	default void addPersistentAngerSaveData(ValueOutput output) {
		output.putLong("anger_end_time", getPersistentAngerEndTime());
		if (getPersistentAngerTarget() != null) output.putString("angry_at", getPersistentAngerTarget().getUUID().toString());
	}

	default void readPersistentAngerSaveData(Level level, ValueInput input) {
		setPersistentAngerEndTime(input.getLongOr("anger_end_time", -1L));
		setPersistentAngerTarget(input.getString("angry_at").map(id -> EntityReference.<LivingEntity>of(UUID.fromString(id))).orElse(null));
	}
}
