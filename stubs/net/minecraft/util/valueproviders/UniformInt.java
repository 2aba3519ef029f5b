// Minecraft stand-in.
package net.minecraft.util.valueproviders;

import java.util.*;

public record UniformInt(int minInclusive, int maxInclusive) {
	public static UniformInt of(int min, int max) { return new UniformInt(min, max); }
	public int sample(Random random) { return minInclusive + random.nextInt(maxInclusive - minInclusive + 1); }
}
