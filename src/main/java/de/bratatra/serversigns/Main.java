/*
 * Bukkit plugin entry point that, when enabled, stores itself in a static field, registers the
 * outgoing "BungeeCord" channel, constructs ServerSigns and makes sure a log file exists under
 * plugins/logs. The log method then appends timestamped lines to that file, opening a new
 * append-mode writer on each call.
 */
package de.bratatra.serversigns;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	
	/**
	 * Set in onEnable, so getPlugin returns null before the plugin is enabled.
	 */
	public static Plugin plugin;

	private String sep = File.separator;

	public void onEnable() {
		Bukkit.getServer().getConsoleSender().sendMessage(ServerSigns.prefix + "§2Plugin aktiviert!");
		plugin = this;
		Bukkit.getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		new ServerSigns();
		setupFiles();

	}

	public void onDisable() {
		Bukkit.getServer().getConsoleSender().sendMessage(ServerSigns.prefix + "§2Plugin deaktiviert!");
	}

	@Override
	public void onLoad() {
		Bukkit.getServer().getConsoleSender().sendMessage(ServerSigns.prefix + "§2Plugin wird geladen...");
	}

	public static Plugin getPlugin() {
		return plugin;
	}

	public void setupFiles() {

		// Paths are relative to the server's working directory, not the plugin's data folder;
		// mkdirs also creates a missing plugins directory.
		File pluginfolder = new File("plugins" + sep + "logs");
		if (!pluginfolder.exists()) {
			pluginfolder.mkdirs();
		}

		File log = new File("plugins" + sep + "logs", "serversigns_log.txt");

		if (!log.exists()) {
			try {
				log.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	public PrintWriter getPrintWriter() {
		FileWriter fw = null;
		try {
			// append to the existing log file
			fw = new FileWriter(new File("plugins" + sep + "logs", "serversigns_log.txt"), true);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new PrintWriter(fw);
	}

	public void log(String message) {
		PrintWriter pw = getPrintWriter();
		// The doubled quote yields a literal apostrophe before the two-digit year.
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.''yy, HH:mm:ss");
		String timestamp = "[" + sdf.format(System.currentTimeMillis()) + "] ";
		pw.println(timestamp + message);
		pw.flush();
		// Closing after every message releases the file handle between calls.
		pw.close();
	}

}
