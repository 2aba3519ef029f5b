// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class AgeableMobRenderer<T extends Mob, S extends ArmedEntityRenderState, M extends EntityModel<? super S>> {
	protected final Object itemModelResolver = null;
	private final M adultModel;
	private final M babyModel;

	protected AgeableMobRenderer(EntityRendererProvider.Context context, M adultModel, M babyModel, float shadowRadius) {
		this.adultModel = adultModel;
		this.babyModel = babyModel;
	}

	public abstract Identifier getTextureLocation(S state);
	public abstract S createRenderState();

	public final S createRenderState(T entity, float partialTicks) {
		S state = createRenderState();
		extractRenderState(entity, state, partialTicks);
		return state;
	}

	public void extractRenderState(T entity, S state, float partialTicks) {
		state.entityType = entity.getType();
		state.isBaby = entity.isBaby();
	}

	protected void scale(S state, PoseStack poseStack) {}

	/**
	 * Returns the posed model rather than drawing it; Minecraft's render draws and returns
	 * nothing.
	 */
	public M render(S state, PoseStack poseStack) {
		M model = state.isBaby ? babyModel : adultModel;
		scale(state, poseStack);
		model.setupAnim(state);
		return model;
	}
}
