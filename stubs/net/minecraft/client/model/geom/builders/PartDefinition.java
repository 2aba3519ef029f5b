// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.geom.*;

public class PartDefinition {
	private final PartPose partPose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(PartPose partPose) { this.partPose = partPose; }

	/**
	 * Cubes are ignored here, so baked parts carry no geometry; Minecraft keeps them for baking.
	 */
	public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose partPose) {
		PartDefinition child = new PartDefinition(partPose);
		children.put(name, child);
		return child;
	}

	PartDefinition transformed(UnaryOperator<PartPose> transformer) {
		PartDefinition part = new PartDefinition(transformer.apply(partPose));
		part.children.putAll(children);
		return part;
	}

	public ModelPart bake() {
		Map<String, ModelPart> baked = new HashMap<>();
		children.forEach((name, child) -> baked.put(name, child.bake()));
		return new ModelPart(baked, partPose);
	}
}
