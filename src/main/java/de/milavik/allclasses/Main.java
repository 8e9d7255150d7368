/*
 * Plugin entry point that, on enable, registers the kit listener and the scoreboard listener, both
 * of which react to player joins.
 */
package de.milavik.allclasses;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		System.out.println("Loading");
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinListener(this), this);
		pm.registerEvents(new ScoreboardListener(this), this);
	}

}
