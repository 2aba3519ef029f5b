// Working replacement of renmevia.libs, written from this mod's calls.
package renmevia.libs.config;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public class SimpleConfig {
	private final Path file;
	private ModConfigProvider provider;
	private final Properties values = new Properties();

	private SimpleConfig(String name) { this.file = Path.of("config", name + ".properties"); }
	public static SimpleConfig of(String name) { return new SimpleConfig(name); }

	public SimpleConfig provider(ModConfigProvider provider) {
		this.provider = provider;
		return this;
	}

	public SimpleConfig request() {
		try {
			if (Files.notExists(file)) {
				Files.createDirectories(file.getParent());
				Files.writeString(file, provider.get());
			}
			try (Reader reader = Files.newBufferedReader(file)) {
				values.load(reader);
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Could not load config " + file, e);
		}
		return this;
	}

	public int getOrDefault(String key, int defaultValue) { return parse(key, Integer::valueOf, defaultValue); }
	public float getOrDefault(String key, float defaultValue) { return parse(key, Float::valueOf, defaultValue); }

	private <T> T parse(String key, Function<String, T> parser, T defaultValue) {
		try {
			return parser.apply(values.getProperty(key, "").trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
