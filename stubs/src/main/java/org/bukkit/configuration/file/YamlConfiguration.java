// Stand-in for the Bukkit server: a YAML file read through snakeyaml, its values under dotted paths
// ("panel1.clock" is the key clock of the section panel1), with defaults below them.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final YamlConfigurationOptions options = new YamlConfigurationOptions();

	public static YamlConfiguration loadConfiguration(File file) {
		try {
			return loadConfiguration(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
		} catch (FileNotFoundException e) {
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		try(Reader in = reader) {
			Map<?, ?> map = new Yaml().load(in);
			if(map != null) {
				flatten("", map, config.values);
			}
		} catch (IOException e) {
			// An unreadable stream throws here, unlike Bukkit, which logs the failure and returns
			// an empty configuration.
			throw new IllegalStateException(e);
		}
		return config;
	}

	private static void flatten(String prefix, Map<?, ?> map, Map<String, Object> into) {
		for(Map.Entry<?, ?> entry : map.entrySet()) {
			String path = prefix + entry.getKey();
			if(entry.getValue() instanceof Map) {
				flatten(path + ".", (Map<?, ?>) entry.getValue(), into);
			} else {
				into.put(path, entry.getValue());
			}
		}
	}

	/**
	 * Only leaves are stored under their dotted paths, so a path that names a section gives null
	 * here, unlike Bukkit, which returns the section.
	 */
	private Object get(String path) {
		Object value = values.get(path);
		return value != null ? value : defaults.get(path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value != null ? value.toString() : null;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public void setDefaults(YamlConfiguration defaults) {
		this.defaults = defaults.values;
	}

	public YamlConfigurationOptions options() {
		return options;
	}

	@SuppressWarnings("unchecked")
	public void save(File file) throws IOException {
		Map<String, Object> paths = new LinkedHashMap<String, Object>(values);
		if(options.copyDefaults()) {
			for(Map.Entry<String, Object> entry : defaults.entrySet()) {
				paths.putIfAbsent(entry.getKey(), entry.getValue());
			}
		}
		Map<String, Object> root = new LinkedHashMap<String, Object>();
		for(Map.Entry<String, Object> entry : paths.entrySet()) {
			String[] keys = entry.getKey().split("\\.");
			Map<String, Object> section = root;
			for(int i = 0; i < keys.length - 1; i++) {
				section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<String, Object>());
			}
			section.put(keys[keys.length - 1], entry.getValue());
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(dumper).dump(root, out);
		}
	}
}
