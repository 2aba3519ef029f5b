// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.*;

public interface Component {
	PlainTextContents getContents();
	String getString();
	/**
	 * Unlike Minecraft, the key is stored as plain-text contents.
	 */
	static MutableComponent translatable(String key) { return MutableComponent.create(() -> key); }
}
