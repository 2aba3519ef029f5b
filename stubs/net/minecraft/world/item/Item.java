// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class Item {
	public Item(Properties properties) {}

	public static class Properties {
		/**
		 * Ignores the id.
		 */
		public Properties setId(ResourceKey<Item> id) { return this; }
	}
}
