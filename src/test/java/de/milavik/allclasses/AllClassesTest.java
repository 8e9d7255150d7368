/*
 * Starts a new stub server for each test, with a temporary folder as its plugins directory, and
 * loads the plugin through the plugin.yml on the test classpath. Each test then drives joins,
 * quits and kills through that server and checks the text that Server.show renders and the join
 * and quit messages. Every test must call start before it touches server. The stats test calls
 * start twice on the same folder, so the second server has to read back what the first one saved.
 */
package de.milavik.allclasses;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.*;

import java.io.*;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each job, through plugin.yml in a fresh server. */
public class AllClassesTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private Server server;

	private void start() throws Exception {
		server = new Server();
		// The test class loader supplies plugin.yml and the main class, so no jar is needed.
		// TemporaryFolder gives each test its own empty folder, so no config carries over from
		// another test.
		server.load(getClass().getClassLoader(), plugins.getRoot());
	}

	private void assertStats(Player player, int kills, int deaths) {
		// The expected text is the Kills and Tode sidebar lines as show renders them. For kills 1
		// and deaths 0 it expects §e1§e, then §e0§c.
		assertThat(server.show(player), containsString("Kills:\n        §e" + kills + "§e\n  §8| §3Tode:\n        §e" + deaths + "§c\n"));
	}

	@Test
	public void loadsThroughPluginYmlAndBothListenersGetTheJoin() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Standard output is captured only while the plugin enables. It is restored before the
		// assertions, so a failure still prints normally.
		System.setOut(new PrintStream(out));
		start();
		System.setOut(console);
		// After trimming, enabling must have printed nothing but Loading.
		assertEquals("Loading", out.toString().trim());
		Player alice = server.join("Alice").getPlayer();
		// The test name says both join listeners get the join, so it checks for one trace of each:
		// the item in slot 0 and the 2Spieler team on Alice's board.
		assertNotNull(alice.getInventory().getItem(0));
		assertNotNull(alice.getScoreboard().getTeam("2Spieler"));
	}

	@Test
	public void joinIsQuietAndGivesTheKit() throws Exception {
		start();
		// Server.join prints a message only when it is non-null, so a null here means the join
		// stays silent.
		assertNull(server.join("Alice").getJoinMessage());
		assertThat(server.show(server.join("Bob").getPlayer()),
				containsString("Slot 0: STICK \" §3Stick\" {KNOCKBACK=1}\nSlot 1: FISHING_ROD \" §3Angel\" {}\n"));
	}

	@Test
	public void quitIsQuiet() throws Exception {
		start();
		assertNull(server.quit(server.join("Alice").getPlayer()).getQuitMessage());
	}

	@Test
	public void everyBoardShowsTheFirstRankHeld() throws Exception {
		start();
		// Alice holds two rank permissions, and the expected Admin prefix decides which one wins.
		// Bob holds none and must show without a rank.
		Player alice = server.join("Alice", "tablist.score.moderator", "tablist.score.owner").getPlayer();
		Player bob = server.join("Bob").getPlayer();
		for (Player viewer : List.of(alice, bob)) {
			assertThat(server.show(viewer), containsString("Tab list:\n  §4Admin §8× §7Alice\n  §aBob\n"));
		}
		assertEquals("§4Admin §8× §7 Alice", alice.getDisplayName());
	}

	@Test
	public void joinShowsTheStatsSidebar() throws Exception {
		start();
		assertThat(server.show(server.join("Alice").getPlayer()), containsString("Sidebar: §8| §3MilaVik §8|\n  §8| §eDeine Stats §8●\n"
				+ "  §8| §3Kills:\n        §e0§e\n  §8| §3Tode:\n        §e0§c\n   §8| §3MilaVik §8|\n"));
	}

	@Test
	public void deathsAndKillsAreCountedShownAndKept() throws Exception {
		start();
		Player alice = server.join("Alice").getPlayer();
		Player bob = server.join("Bob").getPlayer();
		// Bob kills Alice, then Alice dies with no killer. That leaves Alice with 0 kills and 2
		// deaths, and Bob with 1 kill and 0 deaths.
		server.kill(alice, bob);
		server.kill(alice, null);
		assertStats(alice, 0, 2);
		assertStats(bob, 1, 0);
		// A second start on the same folder builds a new server with no players, which reads the
		// saved config. Rejoining must show the same counts.
		start();
		assertStats(server.join("Alice").getPlayer(), 0, 2);
		assertStats(server.join("Bob").getPlayer(), 1, 0);
	}

	@Test
	public void updateAllMovesEveryoneIntoTheirCurrentRank() throws Exception {
		start();
		Player alice = server.join("Alice").getPlayer();
		Player bob = server.join("Bob").getPlayer();
		// Adding a permission fires no event, so Alice only moves into her new rank when updateAll
		// runs.
		alice.permissions.add("tablist.score.developer");
		ScoreboardUtils.updateAll();
		for (Player viewer : List.of(alice, bob)) {
			assertThat(server.show(viewer), containsString("Tab list:\n  §bDev §8× §7Alice\n  §aBob\n"));
		}
		assertEquals("§bDev §8× §7Alice", alice.getDisplayName());
	}
}
