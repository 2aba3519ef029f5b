/*
 * Keeps the game's breeding goal from starting or continuing while the mob's behavior type is 4;
 * the game's own checks run only when the type differs.
 */
package renmevia.animalgarden.redpanda.mob.goals;

import renmevia.animalgarden.redpanda.mob.ModMob;

import net.minecraft.world.entity.ai.goal.BreedGoal;

public class ModBreedGoal extends BreedGoal {
	private final ModMob mob;

	public ModBreedGoal(ModMob mob, double speedModifier) {
		super(mob, speedModifier);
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
