// Minecraft stand-in.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.entity.*;

public class ArmedEntityRenderState {
	public EntityType<?> entityType;
	public boolean isBaby;

	/**
	 * Does nothing here, while Minecraft's version fills the held-item fields.
	 */
	public static void extractArmedEntityRenderState(LivingEntity entity, ArmedEntityRenderState state, Object itemModelResolver, float partialTicks) {}
}
