// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
	private final Map<Attributes, Double> baseValues;

	private AttributeSupplier(Map<Attributes, Double> baseValues) { this.baseValues = baseValues; }
	public static Builder builder() { return new Builder(); }
	/**
	 * A missing attribute fails on unboxing here, not with Minecraft's IllegalArgumentException.
	 */
	public double getBaseValue(Attributes attribute) { return baseValues.get(attribute); }

	public static class Builder {
		private final Map<Attributes, Double> baseValues = new HashMap<>();

		public Builder add(Attributes attribute, double baseValue) { baseValues.put(attribute, baseValue); return this; }
		public AttributeSupplier build() { return new AttributeSupplier(baseValues); }
	}
}
