// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.sounds.*;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	public final GoalSelector targetSelector = new GoalSelector();
	protected final PathNavigation navigation = new PathNavigation();
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (!level.isClientSide()) registerGoals();
	}

	protected void registerGoals() {}
	/**
	 * Always true, where Minecraft checks the block below the spawn position.
	 */
	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, Level level, EntitySpawnReason reason, Random random) { return true; }
	/**
	 * Ignored here, where Minecraft stores the malus for pathfinding.
	 */
	public void setPathfindingMalus(PathType type, float malus) {}
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity target) { this.target = target; }
	protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	protected AABB getAttackBoundingBox(double horizontalExpansion) { return getBoundingBox().inflate(horizontalExpansion, 0.0, horizontalExpansion); }
	protected SoundEvent getAmbientSound() { return null; }
}
