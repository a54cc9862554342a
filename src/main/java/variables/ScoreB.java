/*
 * Wraps a new Bukkit scoreboard holding one dummy objective in the given display slot and shows it
 * to one player as soon as it is built. setScore writes a colour-translated entry and reassigns
 * the board to the player. The four-argument constructor lets the objective's internal name differ
 * from the title it shows.
 */
package variables;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class ScoreB {
	ScoreboardManager smManager = Bukkit.getScoreboardManager();
	Player player;
	Scoreboard sBoard = smManager.getNewScoreboard();
	Objective obj;

	public ScoreB(String displayName, String officalName, DisplaySlot dSlot, Player player) {
		this.obj = this.sBoard.registerNewObjective(officalName, "dummy");
		this.obj.setDisplaySlot(dSlot);
		this.obj.setDisplayName(color(displayName));
		this.player = player;
		this.player.setScoreboard(this.sBoard);
	}

	public ScoreB(String displayName, DisplaySlot dSlot, Player player) {
		// The raw, untranslated display name doubles as the objective's internal name.
		this.obj = this.sBoard.registerNewObjective(displayName, "dummy");
		this.obj.setDisplaySlot(dSlot);
		this.obj.setDisplayName(color(displayName));
		this.player = player;
		this.player.setScoreboard(this.sBoard);
	}

	public void setScore(String scoreName, int value) {
		// Codes marked with '&' are translated first, so callers must pass the same raw text to
		// reach the same entry.
		Score score = this.obj.getScore(color(scoreName));
		score.setScore(value);
		this.player.setScoreboard(this.sBoard);
	}

	public String color(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}
}
