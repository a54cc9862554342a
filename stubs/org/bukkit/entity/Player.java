// Stand-in of a Bukkit player: a name and the board shown to them.
package org.bukkit.entity;

import org.bukkit.scoreboard.Scoreboard;

public class Player {
	final String name;
	Scoreboard scoreboard;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public String toString() {
		return name + ": " + scoreboard;
	}
}
