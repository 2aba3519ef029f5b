// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends Animal {
	private boolean tame;
	private EntityReference<LivingEntity> owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
	public boolean isTame() { return tame; }

	public void setTame(boolean tame, boolean applyTamingSideEffects) {
		this.tame = tame;
		if (applyTamingSideEffects) applyTamingSideEffects();
	}

	protected void applyTamingSideEffects() {}

	/**
	 * Unlike Minecraft, this does not fire the tame-animal advancement trigger for a server
	 * player.
	 */
	public void tame(Player player) {
		setTame(true, true);
		setOwnerReference(EntityReference.of(player));
	}

	public EntityReference<LivingEntity> getOwnerReference() { return owner; }
	public void setOwnerReference(EntityReference<LivingEntity> owner) { this.owner = owner; }
	public LivingEntity getOwner() { return owner == null ? null : owner.getEntity(level(), LivingEntity.class); }
	public boolean isOwnedBy(LivingEntity entity) { return owner != null && owner.matches(entity); }
}
