/*
 * Replaces the server's join and quit broadcasts with custom colored lines, choosing the wording
 * by whether the player has operator status, and sends the joining player a framed welcome block.
 * The class is registered as a listener when the plugin is enabled, and from then on Bukkit calls
 * its two handlers on every join and quit.
 */
package de.selrefen.leben;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class EventListeners implements Listener{

		private MainActivity plugin;
		
		public EventListeners(MainActivity plugin){
			this.plugin = plugin;
		}
		
		/**
		 * Runs once per join. setJoinMessage changes the text broadcast to all online players,
		 * while sendMessage reaches only the joining player.
		 */
		@EventHandler
		public void onJoin(PlayerJoinEvent e){
			
			Player p = e.getPlayer();
			
				// Operators and other players get different broadcast wording, but both branches
				// send the same six welcome lines.
				if(p.isOp() == false){
					e.setJoinMessage(ChatColor.YELLOW + "Der Spieler " + ChatColor.AQUA + p.getName() + ChatColor.YELLOW + " hat das Spiel betreten.");
					// The empty string makes the first plus a String concatenation, because adding
					// two ChatColor values directly would not compile.
					p.sendMessage(ChatColor.BLACK + "" + ChatColor.BOLD + "===========================================");
					p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Herzlich Wilkommen auf dem Lebenserver!");
					p.sendMessage(ChatColor.DARK_AQUA + "Der zentrale Befehl ist: " + ChatColor.GOLD + ChatColor.BOLD + "/leben " + ChatColor.DARK_AQUA + ".");
					p.sendMessage(ChatColor.DARK_AQUA + "Bei Problemen oder Anliegen bitte an " + ChatColor.DARK_PURPLE + "serverowner " + ChatColor.DARK_AQUA + "wenden.");
					p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD +"Viel Spaß!");
					p.sendMessage(ChatColor.BLACK + ""+ ChatColor.BOLD + "===========================================");
				}else{
					e.setJoinMessage(ChatColor.DARK_RED + "Der Admin " + ChatColor.GRAY +"[ " + ChatColor.AQUA + p.getName() + ChatColor.GRAY + " ]"+ChatColor.DARK_RED+" hat das Spiel betreten");	
					p.sendMessage(ChatColor.BLACK + ""+ ChatColor.BOLD + "===========================================");
					p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Herzlich Wilkommen auf dem Lebenserver!");
					p.sendMessage(ChatColor.DARK_AQUA + "Der zentrale Befehl ist: " + ChatColor.GOLD + ChatColor.BOLD + "/leben " + ChatColor.DARK_AQUA + ".");
					p.sendMessage(ChatColor.DARK_AQUA + "Bei Problemen oder Anliegen bitte an " + ChatColor.DARK_PURPLE + "serverowner " + ChatColor.DARK_AQUA + "wenden.");
					p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD +"Viel Spaß!");
					p.sendMessage(ChatColor.BLACK + ""+ ChatColor.BOLD + "===========================================");
				}
			}
		/**
		 * Quit messages follow the same split by operator status as join messages, and nothing is
		 * sent to the leaving player.
		 */
		@EventHandler
		public void onQuit(PlayerQuitEvent e){
			Player p = e.getPlayer();
			
			if(p.isOp() == false){
				e.setQuitMessage(ChatColor.YELLOW + "Der Spieler " + ChatColor.AQUA + p.getName() + ChatColor.YELLOW + " hat das Spiel verlassen.");
			}else{
				e.setQuitMessage(ChatColor.DARK_RED + "Der Owner " + ChatColor.GRAY + "[ " + ChatColor.AQUA + p.getName() + ChatColor.GRAY + " ]" + ChatColor.DARK_RED + " hat das Spiel verlassen.");
			}
		}
	}
