// Stand-in for Forge's loader and the game: loads this mod as Forge does, then plays a short game.
package launcher;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.bus.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import renmevia.animalgarden.redpanda.*;
import renmevia.animalgarden.redpanda.config.*;
import renmevia.animalgarden.redpanda.events.*;
import renmevia.animalgarden.redpanda.mob.*;

public final class Launcher {
	public static SpawnPlacementRegisterEvent spawnPlacements;
	public static final Map<ResourceKey<CreativeModeTab>, List<Item>> creativeTabs = new HashMap<>();
	public static final Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
	public static final Map<EntityType<?>, AgeableMobRenderer<?, ?, ?>> renderers = new HashMap<>();
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded) return;
		loaded = true;
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
		new ModSetup(context);
		BusGroup bus = context.getModBusGroup();
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS)) bus.post(new RegisterEvent(registry));
		bus.register(ModEvents.class);
		// Here the client listeners and the layer and renderer events run in every launch, while
		// Forge posts those events only on a physical client.
		bus.register(ClientInit.class);
		bus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		spawnPlacements = bus.post(new SpawnPlacementRegisterEvent());
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.SPAWN_EGGS, CreativeModeTabs.NATURAL_BLOCKS)) creativeTabs.put(tab, bus.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
		bus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers.forEach((location, layer) -> layers.put(location, layer.get()));
		EntityRendererProvider.Context rendererContext = new EntityRendererProvider.Context(layers);
		bus.post(new EntityRenderersEvent.RegisterRenderers()).renderers.forEach((type, provider) -> renderers.put(type, provider.create(rendererContext)));
	}

	public static void main(String[] args) {
		load();
		System.out.println("Registered " + ForgeRegistries.ENTITY_TYPES.getKeys() + ForgeRegistries.ITEMS.getKeys() + ForgeRegistries.SOUND_EVENTS.getKeys() + ", config weight " + ModConfigs.WEIGHT);
		ServerLevel level = new ServerLevel(1L);
		Player player = new Player(level);
		ModMob panda = Registrations.REDPANDA_MOB.get().create(level, EntitySpawnReason.SPAWN_ITEM_USE);
		level.addFreshEntity(player);
		level.addFreshEntity(panda);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BAMBOO, 64));
		for (int i = 0; i < 9; i++) {
			level.tick();
			panda.mobInteract(player, InteractionHand.MAIN_HAND);
			if (panda.isTame()) player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
			System.out.println("Mode " + panda.getBehaviorType() + ", health " + panda.getHealth() + ", entity events " + level.entityEvents + (panda.isTame() ? ", action bar " + player.overlayMessage.getString() : ""));
		}
	}
}
