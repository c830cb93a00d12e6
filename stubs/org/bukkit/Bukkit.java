// Stand-in for Bukkit and a Minecraft server; main is its console.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	public static Map<String, Command> commands = new HashMap<>();
	public static List<Runnable> tasks = new ArrayList<>();
	private static Map<String, JavaPlugin> plugins = new HashMap<>();
	private static Map<String, Player> players = new HashMap<>();

	public static PluginManager getPluginManager() {
		return plugins::get;
	}

	/**
	 * Lookup is case-sensitive here, unlike Bukkit's getPlayerExact, which ignores case.
	 */
	public static Player getPlayerExact(String name) {
		return players.get(name);
	}

	public static void load() throws Exception {
		Map<String, Map<String, Map>> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main") + "").newInstance();
		plugins.put(yml.get("name") + "", plugin);
		plugin.configFile = new File("plugins/" + yml.get("name") + "/config.yml");
		yml.get("commands").forEach((command, values) -> commands.put(command, new Command(command, values.get("usage") + "")));
		plugin.onEnable();
	}

	public static void join(String arg) {
		String[] parts = arg.split("[:,]");
		players.put(parts[0], new Player(parts[0], Arrays.asList(parts).subList(1, parts.length)));
	}

	public static void dispatch(String line) {
		String[] words = line.split(" ");
		CommandSender sender = words[0].equals("console") ? System.out::println : players.get(words[0]);
		Command command = commands.get(words[1]);
		if(!command.executor.onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length))) {
			sender.sendMessage(command.usage);
		}
	}

	/**
	 * Runs every task once per call, ignoring the delay and period given to runTaskTimer.
	 */
	public static void tick() {
		new ArrayList<>(tasks).forEach(Runnable::run);
	}

	public static void main(String[] args) throws Exception {
		load();
		Arrays.asList(args).forEach(Bukkit::join);
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Bukkit::dispatch);
		while(!tasks.isEmpty()) {
			tick();
			Thread.sleep(1000);
		}
	}
}
