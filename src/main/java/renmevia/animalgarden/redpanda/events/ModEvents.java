/*
 * Forge event listeners that give both red panda types their attributes, spawn placement rules and
 * a place in the creative spawn egg tab. Each handler reads the RegistryObject handles from
 * Registrations, so it relies on those entries already being registered when the event fires.
 */
package renmevia.animalgarden.redpanda.events;

import renmevia.animalgarden.redpanda.ModSetup;
import renmevia.animalgarden.redpanda.Registrations;
import renmevia.animalgarden.redpanda.mob.ModMob;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModSetup.MODID)
public class ModEvents {
    @SubscribeEvent
    public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) {
        // Each type gets its own built attribute map from the same ModMob builder, so both types
        // share identical stats.
        event.put(Registrations.REDPANDA_MOB.get(), ModMob.createAttributes().build());
        event.put(Registrations.HIMALAYAN_REDPANDA_MOB.get(), ModMob.createAttributes().build());
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // The type spawns on the ground at the motion-blocking heightmap; AND means the standard
        // mob spawn check must pass along with any other predicate registered for the type.
        event.register(Registrations.REDPANDA_MOB.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING,
                Mob::checkMobSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(Registrations.HIMALAYAN_REDPANDA_MOB.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING,
                Mob::checkMobSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
    }

    @SubscribeEvent
    public static void registerCreativeModeTab(BuildCreativeModeTabContentsEvent event) {
        // Other tabs are left untouched, so the eggs appear only in the spawn eggs tab.
        if(event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(Registrations.REDPANDA_MOB_SPAWN_EGG_ITEM.get());
            event.accept(Registrations.HIMALAYAN_REDPANDA_MOB_SPAWN_EGG_ITEM.get());
        }
    }
}
