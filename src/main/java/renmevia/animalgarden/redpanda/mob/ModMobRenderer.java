/*
 * Draws the mob with separate adult and baby models, choosing texture and size from the render
 * state each frame. extractRenderState copies held-item data and the entity itself into
 * ModMobRenderState. getTextureLocation and scale then branch on the baby flag and the entity
 * type. The entity reference lets later stages read the live mob's animation clips.
 */
package renmevia.animalgarden.redpanda.mob;

import renmevia.animalgarden.redpanda.Registrations;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.state.ArmedEntityRenderState;
import net.minecraft.resources.Identifier;

public class ModMobRenderer extends AgeableMobRenderer<ModMob, ModMobRenderState, ModMobModel> {
    
	public static final Identifier DEFAULT = Identifier.tryBuild("animalgarden_redpanda", "textures/entity/redpanda/default.png");
    public static final Identifier HIMALAYAN = Identifier.tryBuild("animalgarden_redpanda", "textures/entity/redpanda/himalayan.png");
    public static final Identifier BABY = Identifier.tryBuild("animalgarden_redpanda", "textures/entity/redpanda/baby.png");

	public static final CustomHeadLayer.Transforms HEAD = new CustomHeadLayer.Transforms(0.0f, 0.0f, 1.0f);

	public ModMobRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0, so no shadow is drawn.
		super(context, new ModMobModel(context.bakeLayer(ModMobModel.LAYER_LOCATION)), new ModMobModel(context.bakeLayer(ModMobModel.BABY_LAYER_LOCATION)), 0f);
	}

	@Override
    public Identifier getTextureLocation(ModMobRenderState renderState) {
		// Babies share one texture whatever their type; any adult type other than REDPANDA_MOB
		// gets the Himalayan texture.
		if (renderState.isBaby) return BABY;
		if (renderState.entityType == Registrations.REDPANDA_MOB.get()) return DEFAULT;
		else return HIMALAYAN;
    }
    
    @Override
    protected void scale(ModMobRenderState renderState, PoseStack poseStack) {
		// Himalayan mobs are drawn at 0.6 size and others at 0.8. This is applied before
		// super.scale, so any baby scaling there multiplies on top.
		if (renderState.entityType == Registrations.HIMALAYAN_REDPANDA_MOB.get()) {
			float f = 0.6f;
			poseStack.scale(f, f, f);
		} else {
			float f = 0.8f;
			poseStack.scale(f, f, f);
		}
		super.scale(renderState, poseStack);
	}

	@Override
    public ModMobRenderState createRenderState() {
        return new ModMobRenderState();
    }

    @Override
    public void extractRenderState(ModMob entity, ModMobRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        // Fills the held-item fields of the armed render state, which the plain extraction above
        // does not set.
        ArmedEntityRenderState.extractArmedEntityRenderState(entity, state, this.itemModelResolver, partialTicks);
        state.entity = entity;
    }
}
