// Bukkit API stand-in, from the plug-in's own calls.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective {

	private final Scoreboard board;
	private String displayName;
	public final Map<String, Integer> scores = new LinkedHashMap<>();

	Objective(Scoreboard board) {
		this.board = board;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		// A null slot stays a key; Bukkit hides it.
		board.slots.put(slot, this);
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public Score getScore(String entry) {
		return score -> scores.put(entry, score);
	}
}
