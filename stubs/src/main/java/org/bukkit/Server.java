// Bukkit API stand-in, from the plug-in's own calls.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.*;
import org.yaml.snakeyaml.Yaml;

/** Enables the plug-ins in plugins/, then answers console lines. */
public class Server {

	final PluginManager pluginManager = new PluginManager();
	final ScoreboardManager scoreboardManager = new ScoreboardManager();
	final Map<String, Player> players = new LinkedHashMap<>();

	public Server() {
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File plugins = new File("plugins");
		for (File jar : plugins.listFiles((dir, name) -> name.endsWith(".jar"))) {
			server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()), plugins);
		}
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			server.command(console.nextLine().trim().split("\\s+"));
		}
	}

	public JavaPlugin load(ClassLoader loader, File plugins) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		// Only main and name are read; Bukkit also requires version and orders by depend entries.
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(plugins, (String) description.get("name")));
		// onEnable follows construction directly; Bukkit calls onLoad first.
		plugin.onEnable();
		return plugin;
	}

	private void command(String[] words) throws ReflectiveOperationException {
		if (words[0].equals("join") && words.length > 1) {
			join(words[1], Arrays.copyOfRange(words, 2, words.length));
			return;
		}
		Player[] named = new Player[words.length - 1];
		for (int i = 0; i < named.length; i++) {
			named[i] = players.get(words[i + 1]);
			if (named[i] == null) {
				System.out.println("Unknown player: " + words[i + 1]);
				return;
			}
		}
		switch (words[0] + named.length) {
		case "kill1", "kill2" -> kill(named[0], named.length == 2 ? named[1] : null);
		case "quit1" -> quit(named[0]);
		case "show1" -> System.out.print(show(named[0]));
		default -> System.out.println("Unknown command: " + words[0]);
		}
	}

	public PlayerJoinEvent join(String name, String... permissions) throws ReflectiveOperationException {
		Player player = new Player(name, permissions);
		players.put(name, player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) {
			System.out.println(event.getJoinMessage());
		}
		return event;
	}

	public void kill(Player victim, Player killer) throws ReflectiveOperationException {
		victim.killer = killer;
		pluginManager.callEvent(new PlayerDeathEvent(victim));
	}

	public PlayerQuitEvent quit(Player player) throws ReflectiveOperationException {
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		pluginManager.callEvent(event);
		if (event.getQuitMessage() != null) {
			System.out.println(event.getQuitMessage());
		}
		players.remove(player.getName());
		return event;
	}

	public String show(Player player) {
		Scoreboard board = player.getScoreboard();
		StringBuilder screen = new StringBuilder("Display name: " + player.getDisplayName() + "\n");
		for (int slot = 0; slot < 2; slot++) {
			ItemStack item = player.getInventory().getItem(slot);
			screen.append("Slot " + slot + ": " + (item == null ? "empty"
					: item.getType() + " \"" + item.getItemMeta().getDisplayName() + "\" " + item.getItemMeta().getEnchants()) + "\n");
		}
		Objective sidebar = board.getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null) {
			screen.append("Sidebar: " + sidebar.getDisplayName() + "\n");
			sidebar.scores.entrySet().stream().sorted(Map.Entry.comparingByValue(Comparator.reverseOrder()))
					.forEach(line -> screen.append("  " + line(board, line.getKey()) + "\n"));
		}
		screen.append("Tab list:\n");
		for (String name : players.keySet()) {
			screen.append("  " + line(board, name) + "\n");
		}
		return screen.toString();
	}

	private static String line(Scoreboard board, String entry) {
		Team team = board.getEntryTeam(entry);
		return team == null ? entry : team.getPrefix() + entry + team.getSuffix();
	}
}
