// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

@FunctionalInterface
public interface MeshTransformer {
	MeshDefinition apply(MeshDefinition mesh);
	static MeshTransformer scaling(float scale) { return mesh -> mesh.transformed(pose -> pose.scaled(scale)); }
}
