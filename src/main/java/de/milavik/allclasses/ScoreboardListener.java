/*
 * Stores per-player kill and death counts in the plugin config under Stats.<uuid>, draws them on a
 * sidebar at join and increments them on each death.
 */
package de.milavik.allclasses;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class ScoreboardListener implements Listener{

	private final Main pl;
	public ScoreboardListener(Main pl) {
        this.pl = pl;
	}
	
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Team registration runs first and gives the player a private board, which the sidebar is
		// then built on; missing stats read as 0.
		ScoreboardUtils.JoinPlayer(p);
		ScoreboardUtils.createBoard(p, pl.getConfig().getInt("Stats."+p.getUniqueId().toString()+".kills"), pl.getConfig().getInt("Stats."+p.getUniqueId().toString()+".deaths"));
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Player k = p.getKiller();
		// A death with no player killer counts only toward the victim's deaths.
		if(k!=null) {
			int kills = pl.getConfig().getInt("Stats."+k.getUniqueId().toString()+".kills");
			kills++;
			pl.getConfig().set("Stats."+k.getUniqueId().toString()+".kills", kills);
			ScoreboardUtils.updateKills(k, kills);
			// saveConfig writes the whole config to disk after every change.
			pl.saveConfig();
		}
		int deaths = pl.getConfig().getInt("Stats."+p.getUniqueId().toString()+".deaths");
		deaths++;
		pl.getConfig().set("Stats."+p.getUniqueId().toString()+".deaths", deaths);
		ScoreboardUtils.updateDeaths(p, deaths);
		pl.saveConfig();
	}
	
}
