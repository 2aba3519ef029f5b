// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.*;
import net.minecraft.world.entity.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean is(Item item) { return count > 0 && this.item == item; }
	public int getCount() { return count; }
	public void consume(int amount, LivingEntity entity) { count = Math.max(0, count - amount); }
	/**
	 * Always null, so no stack has food, unlike Minecraft.
	 */
	public <T> T get(DataComponentType<T> type) { return null; }
}
