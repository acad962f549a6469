// Stand-in for Minecraft 1.16.5 (not the real game): text looked up in assets/<namespace>/lang/en_us.json.
package net.minecraft.util.text;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class TranslationTextComponent implements ITextComponent {
	private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
	private final String key;

	public TranslationTextComponent(String key) {
		this.key = key;
	}

	/** The text for the key (kind.namespace.name) in its namespace's lang file, or the key itself. */
	@Override
	public String getString() {
		return LANGUAGES.computeIfAbsent(key.split("\\.")[1], TranslationTextComponent::load).getOrDefault(key, key);
	}

	private static Map<String, String> load(String namespace) {
		try (InputStream in = TranslationTextComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
			return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {
			}.getType());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
