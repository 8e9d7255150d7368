// Bukkit API stand-in, from the plug-in's own calls.
package org.bukkit.scoreboard;

import org.bukkit.entity.Player;

public class Team {

	private final Scoreboard board;
	private String prefix = "";
	private String suffix = "";

	Team(Scoreboard board) {
		this.board = board;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public void addPlayer(Player player) {
		addEntry(player.getName());
	}

	/** Moves the entry from any other team of the board. */
	public void addEntry(String entry) {
		board.entryTeams.put(entry, this);
	}
}
