// Stand-in for a Bukkit server: loads the plugin from plugin.yml and runs a player's lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static Server loading;
	public final File dataFolder;
	public final Map<String, Command> commands = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	public final JavaPlugin plugin;

	public Server(File plugins) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		dataFolder = new File(plugins, (String) description.get("name"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		loading = this;
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, unlike Bukkit's PluginManager: listeners are not tied
	 * to a plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void chat(Player player, String line) throws Exception {
		if (!line.startsWith("/")) {
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, new AsyncPlayerChatEvent(player, line));
					}
				}
			}
			return;
		}
		String[] words = line.substring(1).split(" ");
		Command command = commands.get(words[0]);
		if (command == null) {
			player.sendMessage("Unknown command.");
		} else {
			// The executor's boolean result is ignored, so a false return sends no usage message,
			// where Bukkit would send one.
			command.executor.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			server.chat(System.out::println, in.nextLine());
		}
		server.plugin.onDisable();
	}
}
