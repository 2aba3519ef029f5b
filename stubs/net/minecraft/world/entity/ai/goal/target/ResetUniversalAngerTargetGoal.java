// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
	/**
	 * Ignores both arguments, which Minecraft's goal keeps.
	 */
	public ResetUniversalAngerTargetGoal(T mob, boolean alertOthersOfSameType) {}
}
