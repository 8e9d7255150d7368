// Bukkit API stand-in, from the plug-in's own calls.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {

	private final Map<String, Team> teams = new HashMap<>();
	final Map<String, Team> entryTeams = new HashMap<>();
	final Map<DisplaySlot, Objective> slots = new HashMap<>();

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team registerNewTeam(String name) {
		Team team = new Team(this);
		teams.put(name, team);
		return team;
	}

	public Objective registerNewObjective(String name, String criteria) {
		// Name unused; Bukkit rejects duplicate names, titling objectives by name.
		return new Objective(this);
	}

	public Objective getObjective(DisplaySlot slot) {
		return slots.get(slot);
	}

	public Team getEntryTeam(String entry) {
		return entryTeams.get(entry);
	}
}
