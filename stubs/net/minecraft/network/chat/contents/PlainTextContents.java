// Minecraft stand-in. Translations are not loaded: a translatable text reads as its key.
package net.minecraft.network.chat.contents;

public interface PlainTextContents {
	String text();
	PlainTextContents EMPTY = () -> "";
}
