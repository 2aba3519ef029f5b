// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Animal extends AgeableMob {
	/**
	 * Never counts down here, where Minecraft lowers it each tick.
	 */
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder createAnimalAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 10.0).add(Attributes.TEMPT_RANGE, 10.0);
	}

	public abstract boolean isFood(ItemStack stack);

	@Override
	public InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (isFood(stack) && !level().isClientSide() && getAge() == 0 && canFallInLove()) {
			usePlayerItem(player, hand, stack);
			setInLove(player);
			return InteractionResult.SUCCESS;
		}
		return super.mobInteract(player, hand);
	}

	protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) { stack.consume(1, player); }
	public boolean canFallInLove() { return inLove <= 0; }
	/**
	 * Ignores the player and broadcasts no love event, unlike Minecraft.
	 */
	public void setInLove(Player player) { inLove = 600; }
}
