/*
 * Registers client-side rendering for both red panda entity types and the adult and baby model
 * layers they draw with.
 */
package renmevia.animalgarden.redpanda;

import renmevia.animalgarden.redpanda.mob.ModMobModel;
import renmevia.animalgarden.redpanda.mob.ModMobRenderer;
import renmevia.libs.helper.ClientRegisterFunctions;

import net.fabricmc.api.ClientModInitializer;

public class ClientSetup implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		ClientRegisterFunctions.registerEntityRenderer(Registrations.HIMALAYAN_REDPANDA_MOB,ModMobRenderer::new);
		// Both entity types share one renderer constructor, so a change to ModMobRenderer affects
		// both.
		ClientRegisterFunctions.registerEntityRenderer(Registrations.REDPANDA_MOB,ModMobRenderer::new);
		ClientRegisterFunctions.registerModelLayer(ModMobModel.LAYER_LOCATION,ModMobModel::createBodyLayer);
		// The baby layer is the adult body layer with BABY_TRANSFORMER applied, so adult geometry
		// edits carry over.
		ClientRegisterFunctions.registerModelLayer(ModMobModel.BABY_LAYER_LOCATION,() -> ModMobModel.createBodyLayer().apply(ModMobModel.BABY_TRANSFORMER));
	}
}
