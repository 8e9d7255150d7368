// Bukkit API stand-in, from the plug-in's own calls.
package org.bukkit.scoreboard;

public interface Score {

	void setScore(int score);
}
