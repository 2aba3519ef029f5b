// Minecraft stand-in.
package net.minecraft.world.entity;

public enum EntitySpawnReason { BREEDING, SPAWN_ITEM_USE }
