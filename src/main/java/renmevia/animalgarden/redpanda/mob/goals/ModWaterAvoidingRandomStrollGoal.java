/*
 * Allows random wandering only in behavior type 0, which the test labels wandering; any other type
 * ends a stroll already under way at its next continue check.
 */
package renmevia.animalgarden.redpanda.mob.goals;

import renmevia.animalgarden.redpanda.mob.ModMob;

import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;

public class ModWaterAvoidingRandomStrollGoal extends WaterAvoidingRandomStrollGoal {
	private final ModMob mob;

	public ModWaterAvoidingRandomStrollGoal(ModMob mob, double speedModifier) {
		super(mob, speedModifier);
		this.mob = mob;
	}

	@Override
	public boolean canUse() {
		return mob.getBehaviorType() == 0 && super.canUse();
	}

	@Override
	public boolean canContinueToUse() {
		return mob.getBehaviorType() == 0 && super.canContinueToUse();
	}
}
