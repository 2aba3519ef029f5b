/*
 * Defines a tameable, neutral land animal whose mood is one synced integer behavior code that
 * drives both its AI and its client animation. Each tick, aiStep moves untamed mobs between
 * wandering and threatened when a player comes near; on the client it picks which
 * ModAnimationState clips to start or stop, and on the server it advances persistent anger.
 * Feeding bamboo to an untamed mob may tame it. After that, owner interactions with other items
 * cycle through resting, following and wandering, and each change is announced on the owner's
 * action bar. The behavior code and anger data are saved and loaded alongside the base class
 * fields.
 */
package renmevia.animalgarden.redpanda.mob;

import renmevia.animalgarden.redpanda.Registrations;
import renmevia.animalgarden.redpanda.config.ModConfigs;
import renmevia.animalgarden.redpanda.mob.goals.ModBreedGoal;
import renmevia.animalgarden.redpanda.mob.goals.ModFollowOwnerGoal;
import renmevia.animalgarden.redpanda.mob.goals.ModMeleeAttackGoal;
import renmevia.animalgarden.redpanda.mob.goals.ModTemptGoal;
import renmevia.animalgarden.redpanda.mob.goals.ModWaterAvoidingRandomStrollGoal;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.PlainTextContents;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public class ModMob extends TamableAnimal implements NeutralMob {

	/**
	 * Animation clips started and stopped from aiStep, defaultAnimations and mobInteract; each
	 * keeps its own start tick, which animationEnded reads back.
	 */
	public final ModAnimationState lookLeft = new ModAnimationState();
    public final ModAnimationState lookRight = new ModAnimationState();
    public final ModAnimationState lookUp = new ModAnimationState();
    public final ModAnimationState lookDown = new ModAnimationState();
    public final ModAnimationState wink = new ModAnimationState();
    public final ModAnimationState eat = new ModAnimationState();
    public final ModAnimationState tired = new ModAnimationState();
    public final ModAnimationState headTiltLeft = new ModAnimationState();
    public final ModAnimationState headTiltRight = new ModAnimationState();
    public final ModAnimationState sniffing = new ModAnimationState();
    public final ModAnimationState tail = new ModAnimationState();
    public final ModAnimationState rightEar1 = new ModAnimationState();
    public final ModAnimationState leftEar1 = new ModAnimationState();
    public final ModAnimationState rightEar2 = new ModAnimationState();
    public final ModAnimationState leftEar2 = new ModAnimationState();
    public final ModAnimationState panting = new ModAnimationState();
    public final ModAnimationState sitDown = new ModAnimationState();
    public final ModAnimationState sitting = new ModAnimationState();
    public final ModAnimationState threatened = new ModAnimationState();
    public final ModAnimationState running = new ModAnimationState();
    public final ModAnimationState idle = new ModAnimationState();

	/**
	 * Anger lasts a random 20 to 39 seconds, held as a tick range for startPersistentAngerTimer.
	 */
	private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.rangeOfSeconds(20, 39);
	/**
	 * The entity this mob stays angry at; null when it holds no persistent grudge.
	 */
	@Nullable
	private EntityReference<LivingEntity> persistentAngerTarget;
	
	// 0 = wandering, 1 = threatened, 4 = sitting, 6 = following
	private static final EntityDataAccessor<Integer> BEHAVIOR = SynchedEntityData.defineId(ModMob.class, EntityDataSerializers.INT);
	/**
	 * The persistent anger end time; it starts at -1.
	 */
	private static final EntityDataAccessor<Long> DATA_ANGER_END_TIME = SynchedEntityData.defineId(ModMob.class, EntityDataSerializers.LONG);
	/**
	 * Countdown for the untamed threatened cycle. It is set to 400 when a player is spotted, the
	 * mob stays threatened until it drops to 300, and it must then reach 0 before the mob can be
	 * threatened again.
	 */
	public int standingTick;
	
    /**
     * New mobs start untamed, and a negative malus makes powder snow unwalkable for pathfinding.
     */
    public ModMob(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
        this.setTame(false, false);
        this.setPathfindingMalus(PathType.POWDER_SNOW, -1.0F);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(BEHAVIOR, 0);
        builder.define(DATA_ANGER_END_TIME, -1L);
    }

    public int getBehaviorType() {
        return this.entityData.get(BEHAVIOR);
    }

    private void setBehaviorType(int type) {
        this.entityData.set(BEHAVIOR, type);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput compound) {
        super.addAdditionalSaveData(compound);
        this.addPersistentAngerSaveData(compound);
        compound.putInt("BehaviorType", getBehaviorType());
    }

    @Override
    public void readAdditionalSaveData(ValueInput compound) {
        super.readAdditionalSaveData(compound);
        this.readPersistentAngerSaveData(this.level(), compound);
        // A missing key falls back to 0, so such data loads as wandering.
        setBehaviorType(compound.getIntOr("BehaviorType", 0));
    }
    
    /**
     * Allowed only while the mob is following (code 6).
     */
    protected boolean canFlyToOwner() {
    	if (getBehaviorType() == 6) return true;
    	return false;
    }
    
    /**
     * Base stats for an untamed mob; taming raises max health to 25 in applyTamingSideEffects.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 8.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3f)
                .add(Attributes.ARMOR, 0.0)
                .add(Attributes.ARMOR_TOUGHNESS, 0.0)
                .add(Attributes.FOLLOW_RANGE, 32.0)
                .add(Attributes.TEMPT_RANGE, 16.0)
                .add(Attributes.ATTACK_DAMAGE, 3.0);
    }

    /**
     * Lower numbers win when goals compete, and equal priorities do not pre-empt each other, so
     * breeding and following the owner share priority 2. The nearest-target goal only picks
     * entities for which isAngryAt holds.
     */
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(2, new ModBreedGoal(this, 1.0));
        this.goalSelector.addGoal(1, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(2, new ModFollowOwnerGoal(this, 1.0, 10.0F, 2.0F));
        this.goalSelector.addGoal(3, new ModTemptGoal(this, 1.25, (food) -> this.isFood(food), false));
        this.goalSelector.addGoal(5, new ModWaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(5, new ModMeleeAttackGoal(this, 1.0, true));
        this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        this.targetSelector.addGoal(3, (new HurtByTargetGoal(this)).setAlertOthers());
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, this::isAngryAt));
        this.targetSelector.addGoal(8, new ResetUniversalAngerTargetGoal<>(this, true));
    }
    
    /**
     * Called on client ticks for idle flavor. Each group gets a 1-in-100 roll and fires only when
     * all its clips have run past their lengths in seconds, so clips on the same body part never
     * overlap. For example, the eye group waits for wink past 0.5 s and tired past 8 s, then picks
     * one of the two at even odds.
     */
    public void defaultAnimations() {
        if (level().getRandom().nextInt(100) == 0 && animationEnded(panting, 6f)) { panting.start(tickCount); }
        if (level().getRandom().nextInt(100) == 0 && animationEnded(sniffing, 0.75f)) { sniffing.start(tickCount); }
        if (level().getRandom().nextInt(100) == 0 && animationEnded(tail, 5f)) { tail.start(tickCount); }
        if (level().getRandom().nextInt(100) == 0 && animationEnded(rightEar1, 3f) && animationEnded(rightEar2, 3f)) {
        	int type = level().getRandom().nextInt(2);
        	if (type == 0) rightEar1.start(tickCount);
        	else rightEar2.start(tickCount);
        }
        if (level().getRandom().nextInt(100) == 0 && animationEnded(leftEar1, 3f) && animationEnded(leftEar2, 3f)) {
        	int type = level().getRandom().nextInt(2);
        	if (type == 0) leftEar1.start(tickCount);
        	else leftEar2.start(tickCount);
        }
        if (level().getRandom().nextInt(100) == 0 && animationEnded(wink, 0.5f) && animationEnded(tired, 8f)) {
        	int type = level().getRandom().nextInt(2);
        	if (type == 0) wink.start(tickCount);
        	else tired.start(tickCount);
        }
        // The look clips also wait for the eat clip, so the head is not turned mid-bite; then one
        // of four directions is chosen at even odds.
        if (level().getRandom().nextInt(100) == 0 && animationEnded(eat, 3f) && animationEnded(lookLeft, 4f) && animationEnded(lookRight, 4f) && animationEnded(lookUp, 4f) && animationEnded(lookDown, 4f)) {
        	int type = level().getRandom().nextInt(4);
        	if (type == 0) lookLeft.start(tickCount);
        	else if (type == 1) lookRight.start(tickCount);
        	else if (type == 2) lookUp.start(tickCount);
        	else lookDown.start(tickCount);
        }
        if (level().getRandom().nextInt(100) == 0 && animationEnded(headTiltLeft, 3f) && animationEnded(headTiltRight, 3f)) {
        	int type = level().getRandom().nextInt(2);
        	if (type == 0) headTiltLeft.start(tickCount);
        	else headTiltRight.start(tickCount);
        }
    }
    
    /**
     * Halts sitting and flavor clips when the mob moves; idle is left started, so it is not
     * restarted on the next still tick.
     */
    public void stopDefaultAnimations() {
    	sitDown.stop();
        sitting.stop();
        panting.stop();
        tail.stop();
        sniffing.stop();
        rightEar1.stop();
        rightEar2.stop();
        leftEar1.stop();
        leftEar2.stop();
        wink.stop();
        tired.stop();
        lookLeft.stop();
        lookRight.stop();
        lookUp.stop();
        lookDown.stop();
        headTiltLeft.stop();
        headTiltRight.stop();
    }
    
    @Override
    public void aiStep() {
        super.aiStep();
        // Runs on both sides. The decrement comes before the checks, so the threatened state ends
        // 100 ticks after it began (400 down to 300).
        if (!isTame()) {
        	if (standingTick > 0) standingTick--;
        	// Checked before the trigger, so after a reset standingTick is still near 300 and must
        	// count down to 0 before the next trigger.
        	if (standingTick <= 300 && getBehaviorType() == 1) {
        		setBehaviorType(0);
        		threatened.stop();
        	}
        	// Triggers only from wandering, within 15 blocks of a living player, and once the
        	// cooldown has run out.
        	if (getBehaviorType() == 0 && level().hasNearbyAlivePlayer(getX(), getY(), getZ(), 15.0) && standingTick <= 0) {
        		standingTick = 400;
        		setBehaviorType(1);
        		threatened.start(tickCount);
            }
        }
        if (level().isClientSide()) {
        	if (getBehaviorType() == 1) {
        		defaultAnimations();
        	} else if (getBehaviorType() == 4) {
            	defaultAnimations();
            	// Sitting has two steps: sitDown plays first, and once it has run 0.5 s the
            	// sitting clip takes over and sitDown is cleared.
            	if (!sitting.isStarted() && !sitDown.isStarted()) {
            	    sitDown.start(tickCount);
            	} else if (!sitting.isStarted() && sitDown.isStarted() && animationEnded(sitDown, 0.5f)) {
                    sitting.start(tickCount);
                    sitDown.stop();
            	}
            } else {
            	// Any code other than 1 or 4 clears leftover sit clips, e.g. after the owner
            	// switches from resting to following.
            	if (sitting.isStarted() || sitDown.isStarted()) {
            		sitDown.stop();
                    sitting.stop();
            	}
            	// Moving cancels flavor clips. When still, the first tick starts idle and later
            	// ticks roll defaultAnimations.
            	if (walkAnimation.isMoving()) {
            		stopDefaultAnimations();
            	} else {
            		if (!idle.isStarted()) {
            			idle.start(tickCount);
            		} else if (idle.isStarted() && !walkAnimation.isMoving()) {
            			defaultAnimations();
            		}
            	}
            }
        } else {
            // Anger timers advance only here; the cast holds because this branch excludes the
            // client.
            this.updatePersistentAnger((ServerLevel) this.level(), true);
        }
    }

    @Override
	protected AABB getAttackBoundingBox(double horizontalExpansion) {
		// Widens the melee reach box by 0.5 blocks on every side.
		return super.getAttackBoundingBox(horizontalExpansion).inflate(0.5);
	}

    @Override
    public long getPersistentAngerEndTime() {
        // Kept in synced data rather than a field, so clients see the same end time.
        return this.entityData.get(DATA_ANGER_END_TIME);
    }

    @Override
    public void setPersistentAngerEndTime(long endTime) {
        this.entityData.set(DATA_ANGER_END_TIME, endTime);
    }

    @Override
    public void startPersistentAngerTimer() {
        // Samples 400 to 780 ticks (20 to 39 seconds).
        this.setTimeToRemainAngry(PERSISTENT_ANGER_TIME.sample(this.random));
    }

    @Nullable
    @Override
    public EntityReference<LivingEntity> getPersistentAngerTarget() {
        return this.persistentAngerTarget;
    }

    @Override
    public void setPersistentAngerTarget(@Nullable EntityReference<LivingEntity> entityReference) {
		this.persistentAngerTarget = entityReference;
    }

    /**
     * Checks run in order. Creepers, ghasts and armor stands are never targets. Another ModMob is
     * a target unless it is tamed and shares this owner, so a tamed one with a different owner
     * returns true before the TamableAnimal rule. A player is a target only when the owner may
     * harm them, and tamed horses and tamed animals are spared.
     */
    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
		if (target instanceof Creeper || target instanceof Ghast || target instanceof ArmorStand)
			return false;
		if (target instanceof ModMob mob)
			return !mob.isTame() || mob.getOwner() != owner;
		if (target instanceof Player targetPlayer && owner instanceof Player ownerPlayer && !ownerPlayer.canHarmPlayer(targetPlayer))
			return false;
		if (target instanceof AbstractHorse horse && horse.isTamed())
			return false;
		if (target instanceof TamableAnimal tamable && tamable.isTame())
			return false;
		return true;
	}

    /**
     * One registered sound serves as the ambient, hurt and death sound.
     */
    @Override
    @Nullable
    public SoundEvent getAmbientSound() {
        return Registrations.IDLE.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return Registrations.IDLE.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return Registrations.IDLE.get();
    }

    /**
     * Only bamboo counts, for taming, healing, breeding and the tempt goal alike.
     */
    public boolean isFood(ItemStack stack) {
        return stack.is(Items.BAMBOO);
    }
    
    /**
     * The child inherits this parent's owner, not the partner's, and is tamed with side effects,
     * so it starts at 25 max health.
     */
    @Override
    @Nullable
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob mob) {
        ModMob child = (ModMob) getType().create(level, EntitySpawnReason.BREEDING);
        if (this.isTame()) {            
            child.setOwnerReference(this.getOwnerReference());
            child.setTame(true, true);
        }
        return child;
    }

    /**
     * Called on the server after one bamboo is spent. A 1-in-3 roll tames the mob to this player,
     * puts it in resting (4), clears its path and target and tells the owner. Either outcome
     * broadcasts an entity event, with a different byte for success and failure.
     */
    public void tryToTame(Player player) {
        if (random.nextInt(3) == 0) {
            setBehaviorType(4);
            this.tame(player);
            this.navigation.stop();
            this.setTarget(null);
            sendChatMessage(displayNameOnChatMessage(), restingChatMessage());
            level().broadcastEntityEvent(this, (byte)7);
        } else {
            level().broadcastEntityEvent(this, (byte)6);
        }
    }
    
    @Override
    protected void applyTamingSideEffects() {
        // Taming raises max health to 25 and refills it; untaming only resets the base back to 8
        // and sets no health here.
        if (this.isTame()) {
            this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(25.0);            
            this.setHealth(25.0F);
        } else {
            this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(8.0);
        }
    }
    
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand interactionHand) {
        ItemStack itemstack = player.getItemInHand(interactionHand);
        if (this.isTame()) {
            if (isFood(itemstack)) {
                // The food is used once: by super when it takes it for breeding, else here.
                InteractionResult interactionResult = super.mobInteract(player, interactionHand);
                if (!interactionResult.consumesAction()) this.usePlayerItem(player, interactionHand, itemstack);
                FoodProperties foodproperties = itemstack.get(DataComponents.FOOD);
                // Nutrition scales healing; a stack without a food component counts as 1, so it
                // heals 2 points.
                float f = foodproperties != null ? foodproperties.nutrition() : 1.0F;
                this.heal(2.0F * f);
                // The eat clip restarts only once the previous one has run past 3 s.
                if (animationEnded(eat, 3f)) eat.start(tickCount);
                return interactionResult;
            } else {
                InteractionResult interactionResult = super.mobInteract(player, interactionHand);
                // Cycles only when super did nothing and the clicker owns the mob: 0 goes to 4, 4
                // to 6, and 6, 1 or any other code goes back to 0.
                if (!interactionResult.consumesAction() && this.isOwnedBy(player)) {                    
                	if (this.getBehaviorType() == 0) {
	                	setBehaviorType(4);
	                	sendChatMessage(displayNameOnChatMessage(), restingChatMessage());
	                } else if (this.getBehaviorType() == 4) {
	                	setBehaviorType(6);
	                	playSound(Registrations.IDLE.get(), 5.0f, 0.75f);
                		sendChatMessage(displayNameOnChatMessage(), followingChatMessage());
	                } else {
	                	setBehaviorType(0);
	                	sendChatMessage(displayNameOnChatMessage(), wanderingChatMessage());
	                }
                	
                	// Clears motion and target so the new mode takes effect at once instead of the
                	// mob finishing a chase.
                	this.jumping = false;
                    this.navigation.stop();
                    this.setTarget(null);
                    
                    return InteractionResult.SUCCESS;
                } else {
                    return interactionResult;
                }
            }
        } else if (!this.level().isClientSide() && this.isFood(itemstack)) {
            itemstack.consume(1, player);
            this.tryToTame(player);
            return InteractionResult.SUCCESS;
        } else {
            return super.mobInteract(player, interactionHand);
        }
    }
    
    public TagKey<DamageType> getImmunityTag() {
    	return Registrations.IMMUNITY;
    }

    @Override
    public boolean hurtServer(ServerLevel serverLevel, DamageSource damageSource, float damage) {
    	// Damage in the immunity tag is refused outright.
    	if (getImmunityTag() != null && damageSource.is(getImmunityTag())) return false;
        if (super.hurtServer(serverLevel, damageSource, damage)) {
        	// A tamed mob that is resting or threatened and actually takes damage switches to
        	// following.
        	if (isTame() && (this.getBehaviorType() == 1 || this.getBehaviorType() == 4)) {
        		setBehaviorType(6);
        	}
            return true;
        }
        return false;
    }
    
	public float getSoundVolume() {
		// Read from the config at each call.
		return ModConfigs.soundVolume;
	}
    
     
    public boolean displayNameOnChatMessage() {
    	return true;
    }

    public Component restingChatMessage() {
    	return Component.translatable("aquarius_libs.chatmessage.resting");
    }

    public Component followingChatMessage() {
    	return Component.translatable("aquarius_libs.chatmessage.following");
    }

    public Component wanderingChatMessage() {
    	return Component.translatable("aquarius_libs.chatmessage.wandering");
    }
    
    public void sendChatMessage(boolean useName, Component message) {
		// Goes to the owner's action bar, prefixed with the mob's name contents when useName is
		// set, otherwise starting from empty text. Nothing is sent when there is no owner or the
		// owner is not a player.
		if (canSendChatMessage() && this.getOwner() != null && this.getOwner() instanceof Player player) {
			MutableComponent component = MutableComponent.create(PlainTextContents.EMPTY);
			if (this.getName() != null && useName && this.getName().getContents() != null) {
				component = MutableComponent.create(this.getName().getContents());
			}
			component.append(message);
			player.sendOverlayMessage(component);
		}
	}

    public boolean canSendChatMessage() {
    	return true;
    }
    
    /**
     * Always reports that no fall damage was taken.
     */
    public boolean causeFallDamage(double d, float f, DamageSource damageSource) {
		return false;
	}

    public boolean animationEnded(ModAnimationState state, float length) {
		// True when the clip is not running or has run longer than length seconds; e.g. length 0.5
		// with 600 ms elapsed gives true, and 400 ms gives false.
		return !state.isStarted() || state.isStarted() && state.getTimeInMillis(tickCount) > length * 1000;
	}
}
