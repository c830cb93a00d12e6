// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	public File configFile;
	private FileConfiguration config;

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return Bukkit.commands.get(name);
	}

	public void saveDefaultConfig() {
		try {
			if(!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if(config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// A missing file throws here; Bukkit instead loads an empty configuration with the jar's
		// defaults.
		try(Reader in = Files.newBufferedReader(configFile.toPath())) {
			config = new Yaml().loadAs(in, FileConfiguration.class);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class FileConfiguration extends HashMap<String, Object> {

		public String getString(String key) {
			return (String) get(key);
		}

		public List<String> getStringList(String key) {
			return (List<String>) get(key);
		}
	}
}
