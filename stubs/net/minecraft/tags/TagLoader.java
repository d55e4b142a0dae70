// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.tags;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.Identifier;

/**
 * Reads tag members the way the host does: every data/<ns>/tags/<registry>/<path>.json on the
 * classpath, the host's own under vanilla/, merged, "#" entries nested.
 */
public final class TagLoader {
	private static final Map<String, Set<Identifier>> CACHE = new ConcurrentHashMap<>();
	private static final Pattern ENTRY = Pattern.compile("\"(#?[a-z0-9_.\\-]+:[a-z0-9_./\\-]+)\"");

	public static Set<Identifier> members(TagKey<?> tag) {
		return members(tag.registry().location().getPath(), tag.location());
	}

	private static Set<Identifier> members(String registry, Identifier location) {
		String file = "data/" + location.getNamespace() + "/tags/" + registry + "/" + location.getPath() + ".json";
		Set<Identifier> cached = CACHE.get(file);
		if (cached != null)
			return cached;
		Set<Identifier> result = new HashSet<>();
		try {
			List<URL> urls = new ArrayList<>(Collections.list(TagLoader.class.getClassLoader().getResources(file)));
			urls.addAll(Collections.list(TagLoader.class.getClassLoader().getResources("vanilla/" + file)));
			for (URL url : urls) {
				try (InputStream in = url.openStream()) {
					String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					// Only quoted namespace:path strings after the "values" key are read, so a
					// "replace": true flag is ignored and files always merge, and an entry with no
					// namespace is skipped, where the game reads it as minecraft.
					int values = json.indexOf("\"values\"");
					Matcher m = ENTRY.matcher(values < 0 ? "" : json.substring(values));
					while (m.find()) {
						String entry = m.group(1);
						if (entry.startsWith("#"))
							result.addAll(members(registry, Identifier.parse(entry.substring(1))));
						else
							result.add(Identifier.parse(entry));
					}
				}
			}
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		CACHE.put(file, result);
		return result;
	}
}
