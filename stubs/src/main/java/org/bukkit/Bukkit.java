// Stand-in for the Bukkit server API: server, console sender and messenger in one.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.bukkit.plugin.Plugin;

public class Bukkit {

	private static final Bukkit server = new Bukkit();

	private final List<List<Object>> channels = new ArrayList<>();

	public static Bukkit getServer() {
		return server;
	}

	public static Bukkit getMessenger() {
		return server;
	}

	public Bukkit getConsoleSender() {
		return this;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
		channels.add(Arrays.asList(plugin, channel));
	}

	public boolean isOutgoingChannelRegistered(Plugin plugin, String channel) {
		return channels.contains(Arrays.asList(plugin, channel));
	}

	// Loads, enables and disables the plug-in that plugin.yml names.
	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		// Reads plugin.yml as a Java properties file, unlike Bukkit, which parses it as YAML.
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		Plugin plugin = (Plugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		plugin.onLoad();
		plugin.onEnable();
		plugin.onDisable();
	}

}
