// Stand-in of a Bukkit scoreboard, with one objective.
package org.bukkit.scoreboard;

public class Scoreboard {
	Objective objective;

	public Objective registerNewObjective(String name, String criteria) {
		return objective = new Objective();
	}

	public String toString() {
		return String.valueOf(objective);
	}
}
