/*
 * Client-only listener that registers the red panda model layers and ties both entity types to the
 * renderer.
 */
package renmevia.animalgarden.redpanda.events;

import renmevia.animalgarden.redpanda.ModSetup;
import renmevia.animalgarden.redpanda.Registrations;
import renmevia.animalgarden.redpanda.mob.ModMobModel;
import renmevia.animalgarden.redpanda.mob.ModMobRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModSetup.MODID, value = Dist.CLIENT)
public class ClientInit {
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event)
    {
        event.registerLayerDefinition(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
        // The baby layer is the adult body layer with BABY_TRANSFORMER applied, built inside a
        // supplier so it is only made when the event asks for it.
        event.registerLayerDefinition(ModMobModel.BABY_LAYER_LOCATION, () -> ModMobModel.createBodyLayer().apply(ModMobModel.BABY_TRANSFORMER));
    }

    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event)
    {
        // Both entity types share one renderer constructor and the model layers registered above.
        event.registerEntityRenderer(Registrations.HIMALAYAN_REDPANDA_MOB.get(), ModMobRenderer::new);
        event.registerEntityRenderer(Registrations.REDPANDA_MOB.get(), ModMobRenderer::new);
    }
}
