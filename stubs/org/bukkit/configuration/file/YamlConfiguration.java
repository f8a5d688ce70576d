// Stand-in for Bukkit's YamlConfiguration: loads through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (FileReader reader = new FileReader(file)) {
			Map<?, ?> map = new Yaml().load(reader);
			if (map != null) {
				for (Map.Entry<?, ?> e : map.entrySet()) {
					// Nested maps stay plain values here, whereas Bukkit turns them into sections.
					config.values.put(String.valueOf(e.getKey()), e.getValue());
				}
			}
		} catch (IOException e) {
			// a missing file loads empty
		}
		return config;
	}
}
