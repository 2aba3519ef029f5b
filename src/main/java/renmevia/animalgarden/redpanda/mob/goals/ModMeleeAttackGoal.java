/*
 * Blocks the game's melee attack goal in behavior type 4 and otherwise defers to its own start and
 * continue checks, which are skipped while it is blocked.
 */
package renmevia.animalgarden.redpanda.mob.goals;

import renmevia.animalgarden.redpanda.mob.ModMob;

import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class ModMeleeAttackGoal extends MeleeAttackGoal {
	private final ModMob mob;

	public ModMeleeAttackGoal(ModMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		super(mob, speedModifier, followingTargetEvenIfNotSeen);
		this.mob = mob;
	}

	@Override
	public boolean canUse() {
		return mob.getBehaviorType() != 4 && super.canUse();
	}

	@Override
	public boolean canContinueToUse() {
		return mob.getBehaviorType() != 4 && super.canContinueToUse();
	}
}
