// Minecraft stand-in.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.network.chat.contents.*;

public class MutableComponent implements Component {
	private final PlainTextContents contents;
	private final List<Component> siblings = new ArrayList<>();

	private MutableComponent(PlainTextContents contents) { this.contents = contents; }
	public static MutableComponent create(PlainTextContents contents) { return new MutableComponent(contents); }
	public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }
	public PlainTextContents getContents() { return contents; }

	public String getString() {
		StringBuilder text = new StringBuilder(contents.text());
		siblings.forEach(sibling -> text.append(sibling.getString()));
		return text.toString();
	}
}
