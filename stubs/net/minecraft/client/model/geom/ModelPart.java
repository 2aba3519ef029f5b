// Minecraft stand-in.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.stream.*;

public final class ModelPart {
	public float x, y, z, xRot, yRot, zRot, xScale, yScale, zScale;
	private final Map<String, ModelPart> children;
	private final PartPose initialPose;

	public ModelPart(Map<String, ModelPart> children, PartPose initialPose) {
		this.children = children;
		this.initialPose = initialPose;
		resetPose();
	}

	/**
	 * An unknown name returns null here, while Minecraft's ModelPart throws
	 * NoSuchElementException.
	 */
	public ModelPart getChild(String name) { return children.get(name); }

	public void resetPose() {
		PartPose pose = initialPose;
		x = pose.x(); y = pose.y(); z = pose.z();
		xRot = pose.xRot(); yRot = pose.yRot(); zRot = pose.zRot();
		xScale = pose.xScale(); yScale = pose.yScale(); zScale = pose.zScale();
	}

	public Stream<ModelPart> getAllParts() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts)); }
}
