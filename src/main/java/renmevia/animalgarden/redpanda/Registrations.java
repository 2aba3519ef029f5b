/*
 * Holds the mod's deferred registers for items, sounds and entity types, plus the tag keys and
 * registry entries built on them. The first call to init triggers class initialization, so every
 * static field below runs in textual order and queues its entry before the registers are attached
 * to the mod bus. Entries are read later through their RegistryObject handles, which is how the
 * event classes use them with get().
 */
package renmevia.animalgarden.redpanda;

import renmevia.animalgarden.redpanda.mob.ModMob;
import renmevia.libs.helper.RegisterFunctions;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Registrations {
    // Registry Stuff

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ModSetup.MODID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ModSetup.MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ModSetup.MODID);

    /**
     * Each register must be attached exactly once; the order among the three does not matter,
     * since queued entries are only created when the registry events fire.
     */
    public static void init(BusGroup modEventBus) {
        ENTITIES.register(modEventBus);
        ITEMS.register(modEventBus);
        SOUNDS.register(modEventBus);
    }

    // Tags

    public static final TagKey<DamageType> IMMUNITY = RegisterFunctions.createDamageTypeTag(ModSetup.MODID, "immunity");
    public static final TagKey<Biome> HIMALAYAN_REDPANDA_BIOMES_TAG = RegisterFunctions.createBiomeTag(ModSetup.MODID, "himalayan_redpanda");
    public static final TagKey<Biome> REDPANDA_BIOMES_TAG = RegisterFunctions.createBiomeTag(ModSetup.MODID, "redpanda");

    // Sounds

    public static final RegistryObject<SoundEvent> IDLE = SOUNDS.register("entity." + ModSetup.MODID + ".idle", () -> RegisterFunctions.createVariableRangeEvent(ModSetup.MODID,
            "entity." + ModSetup.MODID + ".idle"));

    // Entity

    public static final RegistryObject<EntityType<ModMob>> REDPANDA_MOB = RegisterFunctions.registerMob(ENTITIES, ModSetup.MODID, "redpanda",
            ModMob::new, MobCategory.CREATURE, 0.65f, 0.65f);
    /**
     * Uses the same ModMob constructor and category as the plain type; only the id and the two
     * size floats (0.6 instead of 0.65) set the variants apart here.
     */
    public static final RegistryObject<EntityType<ModMob>> HIMALAYAN_REDPANDA_MOB = RegisterFunctions.registerMob(ENTITIES, ModSetup.MODID, "himalayan_redpanda",
            ModMob::new, MobCategory.CREATURE, 0.6f, 0.6f);

    // Spawn eggs

    public static final RegistryObject<Item> REDPANDA_MOB_SPAWN_EGG_ITEM = RegisterFunctions.registerSpawnEgg(ITEMS, ModSetup.MODID, "redpanda_spawn_egg",
            REDPANDA_MOB, 0xBF642A, 0x120B13);
    /**
     * Declared after HIMALAYAN_REDPANDA_MOB because it reads that field during static
     * initialization; both eggs share the second numeric argument.
     */
    public static final RegistryObject<Item> HIMALAYAN_REDPANDA_MOB_SPAWN_EGG_ITEM = RegisterFunctions.registerSpawnEgg(ITEMS, ModSetup.MODID, "himalayan_redpanda_spawn_egg",
            HIMALAYAN_REDPANDA_MOB, 0xAA5B2B, 0x120B13);

    // Empty Constructor
    public Registrations() {}
}
