/*
 * Gives each player a private scoreboard holding rank teams, which prefix player names, and a
 * sidebar with kill and death counts. SavedTeams maps a board owner's name to the teams on that
 * board. registerTeams fills it and setPrefix reads it, so a player must be registered before
 * others are placed on their board. Sidebar values are lines owned by teams, so createBoard must
 * build the objective before updateKills or updateDeaths rewrite them.
 */
package de.milavik.allclasses;

import java.util.HashMap;
import java.util.Iterator;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardUtils {

	private static HashMap<String, HashMap<String, Team>> SavedTeams = new HashMap<String, HashMap<String, Team>>();

	public static void registerTeams(Player p,  HashMap<String, String> teams){
		Scoreboard board = p.getScoreboard();

		// The main scoreboard is shared by everyone, so a new board keeps this player's teams
		// apart.
		if(board == null||board.equals(Bukkit.getScoreboardManager().getMainScoreboard())){
			board = Bukkit.getScoreboardManager().getNewScoreboard();
			p.setScoreboard(board);
		}
		Iterator<String> it = teams.keySet().iterator();

		// Get existing Teams to avoid Error


		HashMap<String, Team> t = new HashMap<String, Team>();
		while(it.hasNext()){
			String teamname = it.next();
			String prefix = teams.get(teamname);
			if(teamname.length()>16){
				teamname = teamname.substring(0, 16);
			}
			if(prefix.length()>16){
				prefix = prefix.substring(0, 16);
			}
			Team team = board.getTeam(teamname);
			// An existing team keeps its old prefix; only a newly registered team gets the prefix
			// from the map.
			if(team == null){
				team=board.registerNewTeam(teamname);
				team.setPrefix(prefix);
			}
			t.put(teamname, team);
		}
		SavedTeams.put(p.getName(), t);
	}

	private static String getTeam(Player p){
		// Checks run in order and the first held permission wins, so a player with both owner and
		// moderator permission lands in 1Admin; with none, 2Spieler.
		if(p.hasPermission("tablist.score.owner"))return "1Admin"; // Owner
		if(p.hasPermission("tablist.score.developer"))return "3Dev"; //Developer
		if(p.hasPermission("tablist.score.premium"))return "4Prem"; //Premium
		if(p.hasPermission("tablist.score.moderator"))return "5Mod"; // Moderator
		if(p.hasPermission("tablist.score.supporter"))return "6Sup"; // Supporter
		if(p.hasPermission("tablist.score.youtuber"))return "7Yt"; // Youtuber
		if(p.hasPermission("tablist.score.builder"))return "8Bau"; // Builder

		return "2Spieler"; //Spieler
	}
	public static void JoinPlayer(Player p){

		// Registers rank teams on the joining player's board, then places the player on each
		// online board and each online player on the new board.
		sendRegistration(p);
		for(Player all : Bukkit.getOnlinePlayers()){
			setPrefix(p, all);
			setPrefix(all, p);
		}
	}
public static void sendRegistration(Player p) {
	HashMap<String, String> teams = new HashMap<String, String>();
	teams.put("1Admin", "§4Admin §8× §7");
	teams.put("3Dev", "§bDev §8× §7");
	teams.put("4Prem", "§ePremium §8× §7");
	teams.put("5Mod", "§cMod §8× §7");
	teams.put("6Sup", "§3Supp §8× §7");
	teams.put("7Yt", "§5YouTube §8× §7");
	teams.put("8Bau", "§6Bau §8× §7");
	teams.put("9Test", "§3Test §8× §7");
	teams.put("2Spieler", "§a");
	registerTeams(p, teams);
}
	public static void setPrefix(Player p, Player target){
		String prefix = null;
		Scoreboard board = target.getScoreboard();
		if(board == null||board.equals(Bukkit.getScoreboardManager().getMainScoreboard())){
			board = Bukkit.getScoreboardManager().getNewScoreboard();
			target.setScoreboard(board);
		}

			// Picks the team on the target's board that matches p's rank, falling back to
			// 2Spieler.
			Team team = SavedTeams.get(target.getName()).get(getTeam(p));

			if(team == null){
				team = SavedTeams.get(target.getName()).get("2Spieler");
			}
			team.addPlayer(p);
			prefix = team.getPrefix();

		// The display name is per player, not per board, so the prefix from the last board
		// processed wins.
		if(!p.getDisplayName().equals(prefix + " " + p.getName())){
			p.setDisplayName(prefix + " " + p.getName());
		}
	}

	public static void setPrefix(Player p){
		String prefix = null;
		for(Player all : Bukkit.getOnlinePlayers()){
			Scoreboard board = all.getScoreboard();
			if(board == null||board.equals(Bukkit.getScoreboardManager().getMainScoreboard())){
				board = Bukkit.getScoreboardManager().getNewScoreboard();
				all.setScoreboard(board);
			}
			// p joins its rank team on every online board; prefix keeps the last board's value.
			Team team = SavedTeams.get(all.getName()).get(getTeam(p));
			if(team == null){
				team = SavedTeams.get(all.getName()).get("2Spieler");
			}
			team.addPlayer(p);

			prefix = team.getPrefix();
		}
		if(prefix.length() > 2){
			prefix = prefix +"";
		}
p.setDisplayName(prefix + p.getName());
	}
	
	public static void updateAll(){

		for(Player all : Bukkit.getOnlinePlayers()){
			sendRegistration(all);
			setPrefix(all);
		}


	}

	public static void createBoard(Player p, int kills, int deaths){
		Scoreboard board = p.getScoreboard();
		if(board == null||board.equals(Bukkit.getScoreboardManager().getMainScoreboard())){
			board = Bukkit.getScoreboardManager().getNewScoreboard();
			p.setScoreboard(board);	
		}
		// Reuses an existing sidebar objective, so a second call rewrites the same lines instead
		// of registering another.
		Objective obj = board.getObjective(DisplaySlot.SIDEBAR);
		if(obj==null) {
			obj = board.registerNewObjective("stats", "dummy");
			obj.setDisplaySlot(DisplaySlot.SIDEBAR);
			
		}
		obj.setDisplayName("§8| §3MilaVik §8|");
		// Scores order the lines from top to bottom: header 6, kills label 5, kills value 4,
		// deaths label 3, deaths value 2, footer 0.
		obj.getScore("§8| §eDeine Stats §8●").setScore(6);
		obj.getScore("§8| §3Kills:").setScore(5);
		updateKills(p, kills);
		obj.getScore("§8| §3Tode:").setScore(3);
		updateDeaths(p, deaths);
		obj.getScore(" §8| §3MilaVik §8|").setScore(0);
		
		
		
		
		
	}
	
	public static void updateKills(Player p, int value){
		Scoreboard board = p.getScoreboard();
		Objective obj = board.getObjective(DisplaySlot.SIDEBAR);
		 // The value line is six spaces, a format code and the number; a first call on this board
		 // needs the sidebar objective from createBoard.
		 registerTeam(board, "kills", "      §e" + value, true, 4, obj);
	}
public static void updateDeaths(Player p, int value){
		Scoreboard board = p.getScoreboard();
		Objective obj = board.getObjective(DisplaySlot.SIDEBAR);
		registerTeam(board, "deaths", "      §e" + value, true, 2, obj);
	}

private static void registerTeam(Scoreboard board, String name, String line, boolean score, int index, Objective obj) {
	String prefix = "";
		String suffix = null;
		boolean exists = false;
		Team t = board.getTeam(name);
		// A new team must still get its entry and score; an existing one only has its text
		// rewritten.
		if(t == null) t = board.registerNewTeam(name);
		else exists = true;
		// Text past 16 characters moves to the suffix, e.g. a value of 123456789 gives 17
		// characters, with the last digit in the suffix.
		if(line.length() > 16) {
			prefix = line.substring(0, 16);
			suffix = line.substring(16, line.length());
		}else prefix = line;
		if(score) {
			if(exists) {
				t.setPrefix(prefix);
				if(suffix != null) t.setSuffix(suffix);
			}else {
				t.setPrefix(prefix);
				if(suffix != null) t.setSuffix(suffix);
				// The ChatColor string at this index serves as the line's entry, so each index
				// gets its own entry, which the team's prefix and suffix display.
				t.addEntry(ChatColor.values()[index].toString());
				obj.getScore(ChatColor.values()[index].toString()).setScore(index);
			}
		}
	}
	
	
}
