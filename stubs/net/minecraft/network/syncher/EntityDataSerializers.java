// Minecraft stand-in. A serializer is the value's class.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final Class<Integer> INT = Integer.class;
	public static final Class<Long> LONG = Long.class;
}
