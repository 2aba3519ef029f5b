// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	public final BiPredicate<LivingEntity, ServerLevel> selector;

	/**
	 * Keeps only the selector and ignores every other argument.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, BiPredicate<LivingEntity, ServerLevel> selector) { this.selector = selector; }
}
