/* Stand-in for the Bukkit API, which no registry here serves. */
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

/** Created by the stand-in server from the main class that plugin.yml names. */
public class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** Null for a name that plugin.yml does not declare. */
	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
}
