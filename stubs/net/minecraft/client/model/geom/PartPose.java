// Minecraft stand-in.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot, float xScale, float yScale, float zScale) {
	public static final PartPose ZERO = offset(0, 0, 0);

	public static PartPose offset(float x, float y, float z) { return new PartPose(x, y, z, 0, 0, 0, 1, 1, 1); }
	public PartPose scaled(float scale) { return new PartPose(x * scale, y * scale, z * scale, xRot, yRot, zRot, xScale * scale, yScale * scale, zScale * scale); }
}
