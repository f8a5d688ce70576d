// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
	final Server server = Server.loading;
	final File configFile = new File(server.dataFolder, "config.yml");
	/**
	 * Loaded at construction with no defaults from the jar, unlike Bukkit's lazy getConfig.
	 */
	final FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);

	public File getDataFolder() {
		return server.dataFolder;
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return server.commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
