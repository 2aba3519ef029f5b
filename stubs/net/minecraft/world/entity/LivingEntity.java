// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
	public final WalkAnimationState walkAnimation = new WalkAnimationState();
	protected boolean jumping;
	private final AttributeSupplier supplier;
	private final Map<Attributes, AttributeInstance> attributes = new EnumMap<>(Attributes.class);
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		supplier = DefaultAttributes.getSupplier(type);
		health = getMaxHealth();
	}

	/**
	 * An attribute the supplier lacks throws here, where Minecraft returns null.
	 */
	public AttributeInstance getAttribute(Attributes attribute) { return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(supplier.getBaseValue(a))); }
	public float getMaxHealth() { return (float) getAttribute(Attributes.MAX_HEALTH).getValue(); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
	public void heal(float amount) { if (isAlive()) setHealth(health + amount); }
	public boolean isAlive() { return health > 0; }
	public boolean isBaby() { return false; }
	public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
	protected float getSoundVolume() { return 1.0F; }
	protected SoundEvent getHurtSound(DamageSource source) { return null; }
	protected SoundEvent getDeathSound() { return null; }
	public void aiStep() {}

	@Override
	public void tick() { super.tick(); aiStep(); }

	/**
	 * Subtracts the full amount, with no armor, invulnerability time, sound or death handling as
	 * in Minecraft.
	 */
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive()) return false;
		setHealth(health - amount);
		return true;
	}

	public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) {
		float damage = (float) (fallDistance - 3.0) * multiplier;
		return damage > 0 && level() instanceof ServerLevel serverLevel && hurtServer(serverLevel, source, damage);
	}
}
