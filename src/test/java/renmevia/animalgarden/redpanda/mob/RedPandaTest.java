package renmevia.animalgarden.redpanda.mob;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;
import static renmevia.animalgarden.redpanda.Registrations.*;
import static renmevia.animalgarden.redpanda.config.ModConfigs.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.*;
import java.util.*;
import launcher.Launcher;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import renmevia.animalgarden.redpanda.mob.goals.*;

class RedPandaTest {
	final ServerLevel level = new ServerLevel(3L);
	final Level client = new Level(true, 3L);
	final Player owner = new Player(level);
	List<EntityType<ModMob>> types;
	ModMob mob;

	@BeforeEach
	void load() {
		// Later calls return at once, so the registries and the Launcher maps are shared by every
		// test in the run.
		Launcher.load();
		types = List.of(REDPANDA_MOB.get(), HIMALAYAN_REDPANDA_MOB.get());
		// At x 50 the owner is too far away to threaten the panda; the threat test moves it to 14.
		owner.setPos(50, 0, 0);
		level.addFreshEntity(owner);
		mob = spawn(level);
	}

	static ModMob spawn(Level level) {
		ModMob mob = REDPANDA_MOB.get().create(level, null);
		level.addFreshEntity(mob);
		return mob;
	}

	static void ticks(Level level, int count) {
		for (int i = 0; i < count; i++) level.tick();
	}

	static void setMode(ModMob mob, int mode) {
		mob.load(new ValueInput(Map.of("BehaviorType", mode)));
	}

	int tame() {
		ItemStack bamboo = new ItemStack(Items.BAMBOO, 64);
		owner.setItemInHand(MAIN_HAND, bamboo);
		while (!mob.isTame()) mob.mobInteract(owner, MAIN_HAND);
		owner.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
		return 64 - bamboo.getCount();
	}

	String actionBar() {
		return mob.getBehaviorType() + owner.overlayMessage.getString().replace("entity.animalgarden_redpanda.redpandaaquarius_libs.chatmessage.", " ");
	}

	@Test
	void loadingRegistersTypesEggsSoundAndTags() {
		assertEquals("[redpanda, himalayan_redpanda][redpanda_spawn_egg, himalayan_redpanda_spawn_egg][entity.animalgarden_redpanda.idle]immunity redpanda himalayan_redpanda",
				("" + ForgeRegistries.ENTITY_TYPES.getKeys() + ForgeRegistries.ITEMS.getKeys() + ForgeRegistries.SOUND_EVENTS.getKeys() + IMMUNITY.location() + " "
						+ REDPANDA_BIOMES_TAG.location() + " " + HIMALAYAN_REDPANDA_BIOMES_TAG.location()).replace("animalgarden_redpanda:", ""));
		assertEquals(List.of(0.65f, 0.6f, MobCategory.CREATURE, types), List.of(types.get(0).getHeight(), types.get(1).getWidth(), types.get(1).getCategory(),
				List.of(((SpawnEggItem) REDPANDA_MOB_SPAWN_EGG_ITEM.get()).getType(), ((SpawnEggItem) HIMALAYAN_REDPANDA_MOB_SPAWN_EGG_ITEM.get()).getType())));
	}

	@Test
	void configWritesDefaultsThenReadsEditsOrFallsBack() throws Exception {
		Path file = Path.of("config/animalgarden_redpandaconfig.properties");
		Files.delete(file);
		registerConfigs();
		String defaults = Files.readString(file);
		// The split counts show seven keys: two weights of 15, four values of 1 that end a line,
		// and one volume of 1.0.
		assertEquals(List.of(8, 3, 5, 2), List.of(defaults.split("=").length, defaults.split("=15").length, defaults.split("=1\n").length, defaults.split("=1.0").length));
		// Sets one weight to 9 and the other to 2, the mins to 3, the maxes to 4 and the volume to
		// 0.5.
		Files.writeString(file, defaults.replace("a.weight=15", "a.weight=9").replace("=15", "=2").replace("n=1", "n=3").replace("x=1", "x=4").replace("1.0", "0.5"));
		registerConfigs();
		assertEquals(List.of(9, 3, 4, 2, 3, 4, 0.5f), List.of(WEIGHT, MIN, MAX, HIMALAYAN_WEIGHT, HIMALAYAN_MIN, HIMALAYAN_MAX, soundVolume));
		// Unparsable values fall back to their defaults, as does any key left out of the file,
		// such as the maximum.
		Files.writeString(file, "redpanda.weight=many\nsound_volume=loud");
		registerConfigs();
		assertEquals(List.of(15, 1, 1.0f), List.of(WEIGHT, MAX, soundVolume));
	}

	@Test
	void bothTypesGetTheAttributesAndSpawnRules() {
		for (EntityType<ModMob> type : types) {
			// 0.3f widened to double matches a float base value, which a plain 0.3 would not.
			assertEquals(List.of(8.0, (double) 0.3f, 32.0, 16.0, 3.0), List.of(MAX_HEALTH, MOVEMENT_SPEED, FOLLOW_RANGE, TEMPT_RANGE, ATTACK_DAMAGE).stream().map(DefaultAttributes.getSupplier(type)::getBaseValue).toList());
			assertTrue(Launcher.spawnPlacements.placements.get(type).toString().matches(".*=ON_GROUND, heightmap=MOTION_BLOCKING, .*=AND]"));
		}
	}

	@Test
	void eggsGoOnlyIntoTheSpawnEggsTab() {
		assertEquals(List.of(List.of(REDPANDA_MOB_SPAWN_EGG_ITEM.get(), HIMALAYAN_REDPANDA_MOB_SPAWN_EGG_ITEM.get()), List.of()), List.of(Launcher.creativeTabs.get(CreativeModeTabs.SPAWN_EGGS), Launcher.creativeTabs.get(CreativeModeTabs.NATURAL_BLOCKS)));
	}

	@Test
	void theClientRegistersTheAdultAndTheScaledBabyLayer() {
		// The baby transformer scales the root pose as well, so the baked baby root has xScale 0.5
		// against the adult's 1.
		assertEquals(List.of(1f, 0.5f), List.of(Launcher.layers.get(ModMobModel.LAYER_LOCATION).bakeRoot().xScale, Launcher.layers.get(ModMobModel.BABY_LAYER_LOCATION).bakeRoot().xScale));
	}

	@Test
	void aNearPlayerThreatensThenTheCountdownRuns() {
		ticks(level, 1);
		assertEquals(0, mob.getBehaviorType());
		owner.setPos(14, 0, 0);
		// Each row gives the ticks to run, then the expected mode and standingTick. At distance
		// 14, one tick sets mode 1 with 400. A hundred ticks later the mode is 0 with 300 left.
		// Once the count runs out, the still-near player threatens again.
		for (int[] step : new int[][] {{1, 1, 400}, {100, 0, 300}, {299, 0, 1}, {1, 1, 400}}) {
			ticks(level, step[0]);
			assertEquals(List.of(step[1], step[2]), List.of(mob.getBehaviorType(), mob.standingTick));
		}
	}

	@Test
	void bambooTamesOneTryInThree() {
		mob.setTarget(owner);
		int tries = tame();
		// Every failed try should broadcast entity event 6, and the successful try event 7.
		List<Byte> events = new ArrayList<>(Collections.nCopies(tries - 1, (byte) 6));
		events.add((byte) 7);
		// Taming also sets mode 4, raises max health to 25 with a full heal, and records the
		// owner.
		assertEquals(List.of(events, true, "4 resting", 25f, 25f, true), List.of(level.entityEvents, tries > 1, actionBar(), mob.getHealth(), mob.getMaxHealth(), mob.isOwnedBy(owner)));
		assertNull(mob.getTarget());
	}

	@Test
	void feedingHealsAndRestartsEatOnlyOnceItEnded() {
		tame();
		mob.setHealth(10);
		owner.setItemInHand(MAIN_HAND, new ItemStack(Items.BAMBOO, 5));
		// Clicks at ticks 0, 20, 80 and 20 take health from 10 to 18; the eat clock last started
		// at tick 80, since (20 - 80) × 50 = -3000 ms.
		for (int tick : new int[] {0, 20, 80, 20}) {
			mob.tickCount = tick;
			mob.mobInteract(owner, MAIN_HAND);
		}
		assertEquals(List.of(18f, -3000L), List.of(mob.getHealth(), mob.eat.getTimeInMillis(20)));
	}

	@Test
	void onlyTheOwnersClickCyclesTheModes() {
		tame();
		Player other = new Player(level);
		assertEquals(InteractionResult.PASS, mob.mobInteract(other, MAIN_HAND));
		mob.setTarget(other);
		// After taming leaves mode 4, the owner's clicks cycle 4 to 6 to 0 and back to 4.
		for (String expected : List.of("6 following", "0 wandering", "4 resting")) {
			assertEquals(InteractionResult.SUCCESS, mob.mobInteract(owner, MAIN_HAND));
			assertEquals(expected, actionBar());
		}
		// The three clicks give a single idle sound and clear the target set above.
		assertEquals(List.of(IDLE.get()), level.playedSounds);
		assertNull(mob.getTarget());
		// A click from a mode outside the cycle, here 1, goes to 0.
		setMode(mob, 1);
		mob.mobInteract(owner, MAIN_HAND);
		assertEquals(0, mob.getBehaviorType());
	}

	@Test
	void immuneDamageIsIgnoredAndAHitSittingPetFollows() {
		tame();
		DamageSource plain = new DamageSource(new DamageType(Set.of()));
		// Damage typed with the IMMUNITY tag is refused, and so is fall damage, even from 20
		// blocks.
		assertFalse(mob.hurtServer(level, new DamageSource(new DamageType(Set.of(IMMUNITY))), 5));
		assertFalse(mob.causeFallDamage(20, 1, plain));
		assertTrue(mob.hurtServer(level, plain, 5));
		// Plain damage of 5 takes health from 25 to 20 and moves the resting pet to mode 6,
		// following.
		assertEquals(List.of(20f, 6), List.of(mob.getHealth(), mob.getBehaviorType()));
	}

	@Test
	void offspringIsOfTheSameTypeAndTameOnlyWithATameParent() {
		ModMob himalayan = types.get(1).create(level, null);
		// The offspring's type follows the parent it is asked of: the Himalayan parent gives a
		// wild Himalayan child at base health 8, and after taming the plain parent gives a plain
		// child owned by the owner at 25 health.
		ModMob wild = (ModMob) himalayan.getBreedOffspring(level, mob);
		tame();
		ModMob child = (ModMob) mob.getBreedOffspring(level, himalayan);
		assertEquals(List.of(types.get(1), false, 8f, types.get(0), true, 25f), List.of(wild.getType(), wild.isTame(), wild.getHealth(), child.getType(), child.isOwnedBy(owner), child.getHealth()));
	}

	@Test
	void angerAtTheTargetLastsAndEnds() {
		NearestAttackableTargetGoal<?> goal = (NearestAttackableTargetGoal<?>) mob.targetSelector.availableGoals.keySet().stream().filter(NearestAttackableTargetGoal.class::isInstance).findFirst().get();
		assertFalse(goal.selector.test(owner, level));
		mob.setTarget(owner);
		mob.aiStep();
		long end = mob.getPersistentAngerEndTime();
		// Setting a target and stepping the AI starts anger ending between 400 and 780, which
		// makes the goal's selector accept the owner.
		assertTrue(end >= 400 && end <= 780 && goal.selector.test(owner, level));
		mob.setTarget(null);
		ticks(level, (int) end);
		assertNull(mob.getPersistentAngerTarget());
	}

	@Test
	void wantsToAttackFiltersTheOwnersTargets() {
		tame();
		Player other = new Player(level);
		level.addFreshEntity(other);
		ModMob wild = spawn(level), mine = spawn(level), theirs = spawn(level);
		mine.tame(owner);
		theirs.tame(other);
		AbstractHorse horse = new AbstractHorse(null, level) {
			public boolean isFood(ItemStack stack) { return false; }
			public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return null; }
		};
		TamableAnimal pet = new TamableAnimal(null, level) {
			public boolean isFood(ItemStack stack) { return false; }
			public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return null; }
		};
		List<LivingEntity> targets = List.of(new Creeper(null, level), mine, wild, theirs, other, horse, pet);
		// Expected: no attack on the creeper or on the owner's own panda, but yes to a wild panda,
		// another player's panda, another player, an untamed horse and an untamed pet.
		assertEquals("[false, false, true, true, true, true, true]", targets.stream().map(target -> mob.wantsToAttack(target, owner)).toList().toString());
		level.pvp = false;
		horse.setTamed(true);
		pet.setTame(true, false);
		// With PvP off the other player is refused, and so are the horse and the pet once they are
		// tamed.
		assertEquals("[false, false, false]", targets.subList(4, 7).stream().map(target -> mob.wantsToAttack(target, owner)).toList().toString());
	}

	@Test
	void modeAndAngerAreSavedAndASaveWithoutTheModeLoadsWandering() {
		tame();
		mob.setPersistentAngerTarget(EntityReference.of(owner));
		mob.startPersistentAngerTimer();
		ValueOutput saved = new ValueOutput();
		mob.saveWithoutId(saved);
		ModMob loaded = spawn(level);
		loaded.load(new ValueInput(saved.data));
		assertEquals(List.of(4, mob.getPersistentAngerEndTime(), true), List.of(loaded.getBehaviorType(), loaded.getPersistentAngerEndTime(), loaded.isAngryAt(owner, level)));
		loaded.load(new ValueInput(Map.of()));
		assertEquals(0, loaded.getBehaviorType());
	}

	@Test
	void theIdleSoundServesAllAtTheConfigVolume() {
		assertEquals(Collections.nCopies(3, IDLE.get()), List.of(mob.getAmbientSound(), mob.getHurtSound(null), mob.getDeathSound()));
		soundVolume = 0.25f;
		assertEquals(0.25f, mob.getSoundVolume());
		// The volume is a static shared by all tests, so it is put back.
		soundVolume = soundVolume_DEFAULT;
	}

	@Test
	void goalsAreRegisteredAndGatedByTheMode() {
		List<String> goals = new ArrayList<>();
		for (GoalSelector selector : List.of(mob.goalSelector, mob.targetSelector)) selector.availableGoals.forEach((goal, priority) -> goals.add(priority + goal.getClass().getSimpleName()));
		assertEquals("[0Float, 2ModBreed, 1LookAtPlayer, 2ModFollowOwner, 3ModTempt, 5ModWaterAvoidingRandomStroll, 5ModMeleeAttack, 1OwnerHurtByTarget, 2OwnerHurtTarget, 3HurtByTarget, 4NearestAttackableTarget, 8ResetUniversalAngerTarget]",
				goals.toString().replace("Goal", ""));
		for (int mode : new int[] {0, 1, 4, 6}) {
			setMode(mob, mode);
			for (Goal goal : mob.goalSelector.availableGoals.keySet()) {
				// Follow-owner runs only in mode 6, stroll only in mode 0, and breed, tempt and
				// melee are off only in mode 4; every other goal is expected on in all four modes.
				boolean expected = goal instanceof ModFollowOwnerGoal ? mode == 6 : goal instanceof ModWaterAvoidingRandomStrollGoal ? mode == 0
						: mode != 4 || !(goal instanceof ModBreedGoal || goal instanceof ModTemptGoal || goal instanceof ModMeleeAttackGoal);
				assertEquals(List.of(expected, expected), List.of(goal.canUse(), goal.canContinueToUse()), goal + " in mode " + mode);
			}
		}
	}

	@Test
	void clientAnimationsFollowTheMode() {
		ModMob still = spawn(client), moving = spawn(client), sitter = spawn(client);
		moving.tail.start(0);
		moving.walkAnimation.setSpeed(1);
		setMode(sitter, 4);
		ticks(client, 11);
		// After 11 ticks the still panda idles, the walking one neither idles nor keeps its tail
		// clock, and the sitter is still in sitDown; one more tick swaps sitDown for sitting.
		assertEquals(List.of(true, false, false, true, false), List.of(still.idle.isStarted(), moving.idle.isStarted(), moving.tail.isStarted(), sitter.sitDown.isStarted(), sitter.sitting.isStarted()));
		ticks(client, 1);
		assertEquals(List.of(false, true), List.of(sitter.sitDown.isStarted(), sitter.sitting.isStarted()));
		setMode(sitter, 0);
		ticks(client, 1);
		assertFalse(sitter.sitting.isStarted());
	}

	@Test
	void rendererPicksTextureAndScaleAndTheModelPosesTheMobsAnimations() {
		for (EntityType<ModMob> type : types) {
			ModMobRenderer renderer = (ModMobRenderer) Launcher.renderers.get(type);
			ModMob panda = type.create(client, null);
			ModMobRenderState state = renderer.createRenderState(panda, 0);
			PoseStack poseStack = new PoseStack();
			var root = renderer.render(state, poseStack).root();
			boolean plain = type == types.get(0);
			// Before any clock runs, the state holds the entity and its type's texture, the pose
			// scale is 0.8 for the plain type and 0.6 for the Himalayan, and the tail is unturned.
			assertEquals(List.of(panda, plain ? ModMobRenderer.DEFAULT : ModMobRenderer.HIMALAYAN, plain ? 0.8f : 0.6f, 0f), List.of(state.entity, renderer.getTextureLocation(state), poseStack.scaleX, root.getChild("tail").yRot));
			panda.tail.start(-10);
			panda.sitting.start(0);
			// The state keeps the entity, so rendering again picks up the new clocks. At tickCount
			// 0, a tail clock started at -10 is 500 ms in, which gives 0.35 rad, and sitting tips
			// the body to -0.4 rad.
			renderer.render(state, poseStack);
			assertTrue(root.getChild("tail").yRot > 0 && root.getChild("body").xRot < 0);
			panda.setBaby(true);
			assertEquals(ModMobRenderer.BABY, renderer.getTextureLocation(renderer.createRenderState(panda, 0)));
		}
	}

	@Test
	void theAttackBoxIsWidenedByHalfABlock() {
		// Attack reach is the bounding box grown by 0.5 on every side.
		assertEquals(mob.getBoundingBox().inflate(0.5), mob.getAttackBoundingBox(0));
	}
}
