// Stand-in of Bukkit and the server: loads the plug-in, lets players join.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	static Bukkit server;
	final List<Player> players = new ArrayList<>();
	final List<Listener> listeners = new ArrayList<>();

	public Bukkit() {
		server = this;
	}

	public static Bukkit getServer() {
		return server;
	}

	/**
	 * Returns the stub's own mutable list, where Bukkit gives a read-only view of the online
	 * players.
	 */
	public static List<Player> getOnlinePlayers() {
		return server.players;
	}

	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, whereas Bukkit ties the listener to it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void load(File pluginsFolder) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, description.get("name"));
		plugin.onEnable();
	}

	public void join(Player player) throws Exception {
		players.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player);
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] names) throws Exception {
		new Bukkit().load(new File("plugins"));
		for (String name : names) {
			Player player = new Player(name);
			server.join(player);
			System.out.println(player);
		}
	}
}
