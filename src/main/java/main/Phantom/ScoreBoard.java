/*
 * Keeps a per-player list of named sidebar values and rebuilds that player's sidebar after every
 * change. Each entry is stored as one string joining name, separator and number. put appends an
 * entry and remove drops entries whose name matches ignoring case; both then call update. update
 * draws a fresh ScoreB board titled with displayName. onEnable loads displayName from the config
 * before updating online players, and joins trigger update too.
 */
package main.Phantom;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;

import variables.ScoreB;

public class ScoreBoard extends JavaPlugin implements Listener {
	/**
	 * Entries stay in insertion order, since put always appends at the end.
	 */
	private static Map<Player, String[]> listVar = new HashMap<Player, String[]>();
	static String displayName = "";
	static String seperator = "<><><><>";

	public static void put(Player player, String name, int number) {
		if (listVar.containsKey(player)) {
			// Grows the array by one slot and copies the old entries before adding the new one.
			String[] newArgs = new String[listVar.get(player).length + 1];
			for (int i = 0; i < newArgs.length - 1; i++) {
				newArgs[i] = listVar.get(player)[i];
			}
			newArgs[newArgs.length - 1] = name + seperator + number;
			listVar.replace(player, newArgs);
		} else {
			String[] newArgs = new String[1];
			newArgs[0] = name + seperator + number;
			listVar.put(player, newArgs);
		}
		update(player);
	}

	public static void update(Player player) {
		ScoreB scoreBoardHandler = new ScoreB(displayName, DisplaySlot.SIDEBAR, player);
		// The header line, e.g. "Steve's Kills" at 0, is written before the early return, so a
		// player with no entries still gets a titled board.
		scoreBoardHandler.setScore(player.getName() + "'s " + displayName, 0);
		if (!listVar.containsKey(player)) return;
		for (int i = 0; i < listVar.get(player).length; i++) {
			String[] args = listVar.get(player)[i].split(seperator);
			// For example "Kills<><><><>-3" splits into "Kills" and "-3", and stringIsInt accepts
			// the leading minus, so the score is -3; a non-numeric part falls back to 0.
			if (stringIsInt(args[1])) {
				scoreBoardHandler.setScore(args[0], stringToInt(args[1]));
			} else {
				scoreBoardHandler.setScore(args[0], 0);
			}
		}
	}

	public static boolean remove(Player player, String name) {
		if (listVar.containsKey(player)) {
			if (listVar.get(player).length > 0) {
				boolean contains = false;
				String[] newArgs = new String[listVar.get(player).length - 1];
				int removed = 0;
				for (int i = 0; i < listVar.get(player).length; i++) {
					if (name.equalsIgnoreCase(listVar.get(player)[i].split(seperator)[0])) {
						contains = true;
						removed++;
					} else {
						// newArgs has one fewer slot than the old array, so this check keeps every
						// write inside its bounds.
						if (i - removed < newArgs.length) {
							newArgs[i - removed] = listVar.get(player)[i];
						}
					}
				}
				if (contains) {
					listVar.remove(player);
					// With three entries and one match, newArgs has 2 slots and the copy keeps 2 +
					// 1 - 1 = 2.
					listVar.put(player, Arrays.copyOf(newArgs, newArgs.length + 1 - removed));
					update(player);
				}
				return contains;
			}
			return false;
		}
		return false;
	}

	@EventHandler
	public void onJoinEvent(PlayerJoinEvent event) {
		update(event.getPlayer());
	}

	public void onEnable() {
		saveDefaultConfig();
		displayName = getConfig().getString("DisplayName");

		for (Player player : Bukkit.getOnlinePlayers()) {
			update(player);
		}

		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	public static int stringToInt(String number) {
		return Integer.parseInt(number);
	}

	public static boolean stringIsInt(String number) {
		// Strips one leading minus sign and then requires digits only, so "-12" passes.
		return StringUtils.isNumeric(StringUtils.removeStart(number, "-"));
	}
}
