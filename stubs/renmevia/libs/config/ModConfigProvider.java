// Working replacement of renmevia.libs, written from this mod's calls.
package renmevia.libs.config;

import java.util.*;
import com.mojang.datafixers.util.*;

public class ModConfigProvider {
	private final List<Pair<String, ?>> configsList = new ArrayList<>();
	private final StringBuilder contents = new StringBuilder();

	public void addKeyValuePair(Pair<String, ?> keyValuePair, String comment) {
		configsList.add(keyValuePair);
		contents.append("# ").append(comment).append('\n').append(keyValuePair.getFirst()).append('=').append(keyValuePair.getSecond()).append('\n');
	}

	public List<Pair<String, ?>> getConfigsList() { return configsList; }
	public String get() { return contents.toString(); }
}
