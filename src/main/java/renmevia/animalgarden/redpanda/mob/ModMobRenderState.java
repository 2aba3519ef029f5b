/*
 * Carries the live mob alongside the armed render data for later render stages.
 */
package renmevia.animalgarden.redpanda.mob;

import net.minecraft.client.renderer.entity.state.ArmedEntityRenderState;

public class ModMobRenderState extends ArmedEntityRenderState {
	
	public ModMob entity;
	
}
