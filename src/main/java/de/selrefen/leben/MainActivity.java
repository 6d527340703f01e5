/*
 * Plugin entry class. On enable it logs a start line, registers the join/quit listener and binds
 * each command name to its executor. On disable it logs a stop line.
 */
package de.selrefen.leben;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class MainActivity extends JavaPlugin{
	
	public void onEnable(){
		System.out.println("[Leben] Das Plugin wurde erfolgreich gestartet!");
		Bukkit.getPluginManager().registerEvents(new EventListeners(this), this);
		this.registerCommands();
	}
	
	public void onDisable(){
		System.out.println("Das Plugin wurde beendet!");
	}
	
	/**
	 * Each name must be declared in the plugin description, because getCommand returns null for an
	 * unknown command.
	 */
	public void registerCommands(){
		
		NickCommand nickcmd = new NickCommand(this);
		getCommand("nick").setExecutor(nickcmd);
		
		FixCommand fixcmd = new FixCommand(this);
		getCommand("fix").setExecutor(fixcmd);
		
		MsgCommand msgcmd = new MsgCommand(this);
		getCommand("msg").setExecutor(msgcmd);
		
		LebenCommand lebencmd = new LebenCommand(this);
		getCommand("leben").setExecutor(lebencmd);
		
		InfoCommand infocmd = new InfoCommand(this);
		getCommand("info").setExecutor(infocmd);
		
	}

}
