// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	public Component overlayMessage;

	public Player(Level level) { super(EntityType.PLAYER, level); }
	/**
	 * Checks only the level's pvp flag, not teams.
	 */
	public boolean canHarmPlayer(Player other) { return level().pvp; }
	public void sendOverlayMessage(Component message) { overlayMessage = message; }
}
