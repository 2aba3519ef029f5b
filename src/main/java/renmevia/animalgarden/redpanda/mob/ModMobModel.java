/*
 * Builds a placeholder red panda mesh and poses it from the mob's animation clocks.
 * createBodyLayer lays out a body, a head carrying two ears, a tail and four legs on a 64 by 32
 * texture. Each frame, setupAnim first lets the base model reset every part to its built pose. It
 * then adds rotations computed from the entity's ModAnimationState fields, so no rotation carries
 * over into the next frame.
 */
package renmevia.animalgarden.redpanda.mob;

import renmevia.animalgarden.redpanda.ModSetup;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.MeshTransformer;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.Identifier;

// Placeholder geometry until the art exists: a body, a head with two ears, a tail and four legs.
public class ModMobModel extends EntityModel<ModMobRenderState> {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath(ModSetup.MODID, ModSetup.MOBNAME), "main");
	public static final ModelLayerLocation BABY_LAYER_LOCATION = new ModelLayerLocation(LAYER_LOCATION.model(), "baby");
	// Babies are the adult mesh at half size, as the game does for its baby animals.
	public static final MeshTransformer BABY_TRANSFORMER = MeshTransformer.scaling(0.5f);
	/**
	 * Indices 0 and 1 are the hind legs, which bend for sitting; 2 and 3 are the front legs, which
	 * bend for rearing.
	 */
	private static final String[] LEGS = {"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"};

	public ModMobModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		root.addOrReplaceChild("body", box(0, 0, -3, -3, -5, 6, 5, 10), PartPose.offset(0, 18, 0));
		PartDefinition head = root.addOrReplaceChild("head", box(32, 0, -3, -3, -4, 6, 5, 4), PartPose.offset(0, 16, -5));
		head.addOrReplaceChild("right_ear", box(32, 10, -1, -2, 0, 2, 2, 1), PartPose.offset(-2, -3, -1));
		head.addOrReplaceChild("left_ear", box(38, 10, -1, -2, 0, 2, 2, 1), PartPose.offset(2, -3, -1));
		root.addOrReplaceChild("tail", box(0, 16, -1.5f, -1.5f, 0, 3, 3, 8), PartPose.offset(0, 17, 5));
		for (int i = 0; i < LEGS.length; i++) {
			// An even index puts the leg on the right at x -2, and an index below 2 puts it at the
			// back at z 4; so index 3, left_front_leg, sits at x 2, z -4.
			root.addOrReplaceChild(LEGS[i], box(0, 24, -1, 0, -1, 2, 4, 2), PartPose.offset(i % 2 == 0 ? -2 : 2, 20, i < 2 ? 4 : -4));
		}
		return LayerDefinition.create(mesh, 64, 32);
	}

	private static CubeListBuilder box(int u, int v, float x, float y, float z, float width, float height, float depth) {
		return CubeListBuilder.create().texOffs(u, v).addBox(x, y, z, width, height, depth);
	}

	// Each animation state that moves a placeholder part adds a simple rotation over its time.
	@Override
	public void setupAnim(ModMobRenderState state) {
		super.setupAnim(state);
		ModMob mob = state.entity;
		float age = mob.tickCount;
		ModelPart head = root.getChild("head");
		// Opposite clocks subtract, so when both run they cancel out.
		head.yRot += swing(mob.lookLeft, age) - swing(mob.lookRight, age);
		head.xRot += swing(mob.lookDown, age) - swing(mob.lookUp, age);
		head.zRot += swing(mob.headTiltLeft, age) - swing(mob.headTiltRight, age);
		head.getChild("right_ear").zRot -= swing(mob.rightEar1, age) + swing(mob.rightEar2, age);
		head.getChild("left_ear").zRot += swing(mob.leftEar1, age) + swing(mob.leftEar2, age);
		root.getChild("tail").yRot += swing(mob.tail, age);
		// sitDown lowers the hindquarters over 0.5 s, sitting holds them, threatened rears up.
		float sit = mob.sitting.isStarted() ? 1 : mob.sitDown.isStarted() ? Math.min(1, mob.sitDown.getTimeInMillis(age) / 500f) : 0;
		float rear = mob.threatened.isStarted() ? 1 : 0;
		root.getChild("body").xRot -= 0.4f * sit + 0.8f * rear;
		for (int i = 0; i < LEGS.length; i++) {
			// At full sit the hind legs turn -1.2 rad; when threatened, the front legs turn -1
			// rad.
			root.getChild(LEGS[i]).xRot -= i < 2 ? 1.2f * sit : rear;
		}
	}

	private static float swing(ModAnimationState state, float age) {
		// The amplitude is 0.35 rad and the period 2 s: 500 ms into a clock gives 0.35·sin(π/2) =
		// 0.35 rad, and a stopped clock adds 0.
		return state.isStarted() ? 0.35f * (float) Math.sin(state.getTimeInMillis(age) / 1000.0 * Math.PI) : 0;
	}
}
