// Bukkit API stand-in, from the plug-in's own calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	/**
	 * Each Server overwrites this; Bukkit refuses redefining it.
	 */
	static Server server;

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static ScoreboardManager getScoreboardManager() {
		return server.scoreboardManager;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}
}
