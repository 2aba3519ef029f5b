// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;

public class OwnerHurtByTargetGoal extends Goal {
	/**
	 * Ignores the animal, which Minecraft's goal keeps.
	 */
	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {}
}
