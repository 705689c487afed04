// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

}
