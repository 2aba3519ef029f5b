/*
 * Registers the red panda content with Forge deferred registers under the namespace
 * animalgarden_redpanda: one idle sound, two entity types built on the same mob class, and a spawn
 * egg for each. Every entry is a supplier queued when this class initialises, and it only runs
 * after init attaches the registers to the mod event bus.
 */
package renmevia.animalgarden.redpanda;

import renmevia.animalgarden.redpanda.mob.ModMob;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Registration {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "animalgarden_redpanda");
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "animalgarden_redpanda");

	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "animalgarden_redpanda");

	/**
	 * Touching this class here runs all the static field initialisers first, so every entry below
	 * is already queued before its register is attached.
	 */
	public static void init(BusGroup modEventBus) {
		ENTITIES.register(modEventBus);
		Registration.ITEMS.register(modEventBus);
		Registration.SOUNDS.register(modEventBus);
	}

	/**
	 * The registry name and the event identifier use the same path, so the sound id is
	 * animalgarden_redpanda:entity.animalgarden_redpanda.idle.
	 */
	public static final RegistryObject<SoundEvent> IDLE = Registration.SOUNDS.register("entity.animalgarden_redpanda.idle",
			() -> SoundEvent.createVariableRangeEvent(Identifier.tryBuild("animalgarden_redpanda", "entity.animalgarden_redpanda.idle")));


	/**
	 * Both species share ModMob and differ only in hitbox size, here 0.65 blocks wide and tall.
	 * The key passed to build must match the registered name.
	 */
	public static final RegistryObject<EntityType<ModMob>> REDPANDA_MOB = ENTITIES.register("redpanda", () ->
			EntityType.Builder.of(ModMob::new, MobCategory.CREATURE)
					.sized(0.65f, 0.65f)
					.build(mobid("redpanda")));

	public static final RegistryObject<EntityType<ModMob>> HIMALAYAN_REDPANDA_MOB = ENTITIES.register("himalayan_redpanda", () ->
			EntityType.Builder.of(ModMob::new, MobCategory.CREATURE)
					.sized(0.60f, 0.60f)
					.build(mobid("himalayan_redpanda")));

	/**
	 * The supplier calls get() on the entity object, so that entity type must already be
	 * registered when the item is created.
	 */
	public static final RegistryObject<Item> REDPANDA_MOB_SPAWN_EGG_ITEM =
			ITEMS.register("redpanda_spawn_egg", () -> new SpawnEggItem(REDPANDA_MOB.get(), new Item.Properties().setId(itemid("redpanda_spawn_egg"))));

	public static final RegistryObject<Item> HIMALAYAN_REDPANDA_MOB_SPAWN_EGG_ITEM =
			ITEMS.register("himalayan_redpanda_spawn_egg", () -> new SpawnEggItem(HIMALAYAN_REDPANDA_MOB.get(), new Item.Properties().setId(itemid("himalayan_redpanda_spawn_egg"))));

	/**
	 * Builds an entity-type key in the mod namespace, so "redpanda" becomes
	 * animalgarden_redpanda:redpanda.
	 */
	public static ResourceKey<EntityType<?>> mobid(String name)
	{
		return ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("animalgarden_redpanda", name));
	}

	public static ResourceKey<Item> itemid(String name) {
		return ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("animalgarden_redpanda", name));
	}

}
