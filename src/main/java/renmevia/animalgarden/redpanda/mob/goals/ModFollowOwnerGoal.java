/*
 * Lets the game's follow-owner goal start or continue only in behavior type 6, which the test
 * labels following; the game's distance checks apply after that.
 */
package renmevia.animalgarden.redpanda.mob.goals;

import renmevia.animalgarden.redpanda.mob.ModMob;

import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;

public class ModFollowOwnerGoal extends FollowOwnerGoal {
	private final ModMob mob;

	public ModFollowOwnerGoal(ModMob mob, double speedModifier, float startDistance, float stopDistance) {
		super(mob, speedModifier, startDistance, stopDistance);
		this.mob = mob;
	}

	@Override
	public boolean canUse() {
		return mob.getBehaviorType() == 6 && super.canUse();
	}

	@Override
	public boolean canContinueToUse() {
		return mob.getBehaviorType() == 6 && super.canContinueToUse();
	}
}
