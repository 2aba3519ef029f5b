/*
 * Stops tempting in behavior type 4, which the test labels resting, so tempting items are ignored
 * then; in other types the game's tempt goal decides, using the predicate passed in.
 */
package renmevia.animalgarden.redpanda.mob.goals;

import renmevia.animalgarden.redpanda.mob.ModMob;

import java.util.function.Predicate;

import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.item.ItemStack;

public class ModTemptGoal extends TemptGoal {
	private final ModMob mob;

	public ModTemptGoal(ModMob mob, double speedModifier, Predicate<ItemStack> items, boolean canScare) {
		super(mob, speedModifier, items, canScare);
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
