// Stand-in for the Bukkit server: whether saving a configuration writes its defaults too.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {

	private boolean copyDefaults;

	public boolean copyDefaults() {
		return copyDefaults;
	}

	public YamlConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
