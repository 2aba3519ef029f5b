// Minecraft stand-in. A game goal only reports that it could start; its work is not rebuilt.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	public boolean canUse() { return true; }
	public boolean canContinueToUse() { return canUse(); }
}
