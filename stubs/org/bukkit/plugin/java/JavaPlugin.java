// Stand-in of Bukkit's JavaPlugin: a data folder with a config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File dataFolder;

	public void onEnable() {
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) return;
		dataFolder.mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Unlike Bukkit, which caches the config, this rereads config.yml on each call and throws when
	 * the file is missing.
	 */
	public Config getConfig() {
		try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
			return new Yaml().loadAs(in, Config.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class Config extends HashMap<String, Object> {
		public String getString(String path) {
			return Objects.toString(get(path), null);
		}
	}
}
