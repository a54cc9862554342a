/*
 * Tests the ScoreBoard plug-in on the stub server and reads each result from the player's text
 * form, which shows the slot, the title, then the entries in the order they were added. JUnit
 * builds new fields for each test, and constructing the Bukkit field makes it the static server
 * that the stubs use.
 */
package main.Phantom;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import variables.ScoreB;

public class ScoreBoardTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	Bukkit server = new Bukkit();
	Player steve = new Player("Steve");

	void enableThenJoin() throws Exception {
		server.load(plugins.getRoot());
		server.join(steve);
	}

	@Test
	public void enableShowsBoardToPlayersOnline() throws Exception {
		// Writing config.yml before load means the plug-in finds this DisplayName, so the expected
		// title is §cTop rather than the §aStats the other tests see.
		Files.write(plugins.newFolder("ScoreBoard").toPath().resolve("config.yml"), "DisplayName: '&cTop'".getBytes());
		// Steve joins before the plug-in loads, so the board has to come from enabling, not from a
		// join event.
		server.join(steve);
		server.load(plugins.getRoot());
		assertEquals("Steve: SIDEBAR §cTop {Steve's §cTop=0}", steve.toString());
	}

	@Test
	public void joinShowsBoard() throws Exception {
		enableThenJoin();
		assertEquals("Steve: SIDEBAR §aStats {Steve's §aStats=0}", steve.toString());
	}

	@Test
	public void scoreBColoursTitleAndEntry() {
		new ScoreB("&bTitle", "title", DisplaySlot.SIDEBAR, steve).setScore("&cKills", 5);
		assertEquals("Steve: SIDEBAR §bTitle {§cKills=5}", steve.toString());
	}

	@Test
	public void putShowsLatestNumbers() throws Exception {
		enableThenJoin();
		ScoreBoard.put(steve, "Kills", 1);
		ScoreBoard.put(steve, "&eDeaths", -3);
		ScoreBoard.put(steve, "Kills", 4);
		assertEquals("Steve: SIDEBAR §aStats {Steve's §aStats=0, Kills=4, §eDeaths=-3}", steve.toString());
	}

	@Test
	public void removeDropsEveryMatch() throws Exception {
		enableThenJoin();
		ScoreBoard.put(steve, "Kills", 1);
		ScoreBoard.put(steve, "Deaths", 2);
		ScoreBoard.put(steve, "Kills", 4);
		// Lower-case "kills" still removes the Kills entry, so matching ignores case; a second
		// remove and an unknown player both return false.
		assertTrue(ScoreBoard.remove(steve, "kills"));
		assertEquals("Steve: SIDEBAR §aStats {Steve's §aStats=0, Deaths=2}", steve.toString());
		assertFalse(ScoreBoard.remove(steve, "kills"));
		assertFalse(ScoreBoard.remove(new Player("Alex"), "kills"));
	}
}
