/*
 * Answers the info command with fixed help text about the server and about each of the plugin's
 * other commands, picked by a single case-insensitive topic argument. A player who gives no topic,
 * an unknown topic or more than one argument gets an error line and false, which also makes Bukkit
 * print the usage from the plugin description. Console senders get no reply and false.
 */
package de.selrefen.leben;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoCommand implements CommandExecutor {

	private MainActivity plugin;

	public InfoCommand(MainActivity plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {

		// Every reply is sent through the Player reference, so a non-player sender falls through
		// to the final return false without any message.
		if (sender instanceof Player) {

			Player p = (Player) sender;

			// The argument count is checked before the topic. Zero and more than one are both
			// rejected, each with its own wording.
			if (args.length == 0) {
				p.sendMessage(ChatColor.DARK_RED + "Zu wenig Argumente! Bitte nutze: " + ChatColor.AQUA + "/info <> " + ChatColor.DARK_RED + "!");
				return false;
			}
			if (args.length == 1) {
				// Topics are compared with equalsIgnoreCase, so 'Server', 'SERVER' and 'server'
				// all select this branch. Each known topic returns true after sending its lines.
				if (args[0].equalsIgnoreCase("server")) {
					// The empty string is needed because two ChatColor constants cannot be added
					// to each other.
					p.sendMessage(ChatColor.DARK_GREEN+ ""+ ChatColor.BOLD + "Infos zum Lebenserver:");
					p.sendMessage(ChatColor.GOLD + "Owner: " + ChatColor.DARK_RED + "serverowner " + ChatColor.GOLD + ".");
					p.sendMessage(ChatColor.GOLD + "Plugin: " + ChatColor.DARK_RED + "LebenPlugin v1.0 " + ChatColor.GOLD + ".");
					p.sendMessage(ChatColor.GOLD + "Hosted by: " + ChatColor.DARK_RED + "DeinServerHost.de " + ChatColor.GOLD + ".");
					p.sendMessage(ChatColor.GOLD + "Ram: " + ChatColor.DARK_RED + "3.5 Gb " + ChatColor.GOLD + ".");
					return true;
				} else if (args[0].equalsIgnoreCase("leben")) {
					p.sendMessage(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Das zentrale Kommando. Darüber kannst du alle Kommandos abrufen.");
					p.sendMessage(ChatColor.GOLD + "Mit: " + ChatColor.DARK_AQUA + "/leben " + ChatColor.GOLD + "werden dir alle Befehle angezeigt.");
					p.sendMessage(ChatColor.GOLD + "Einfach auf einen Befehl klicken, um genauere Infos zu erhalten.");
					return true;
				} else if (args[0].equalsIgnoreCase("fix")) {
					p.sendMessage(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Der Befehl ermöglicht das Fixen des Groundbugs.");
					p.sendMessage(ChatColor.GOLD + "Mit: " + ChatColor.DARK_AQUA + "/fix " + ChatColor.GOLD + "kannst du dich fixen.");
					p.sendMessage(ChatColor.GOLD + "Mit: "+ ChatColor.DARK_AQUA +"/fix all " + ChatColor.GOLD +"kannst du aus deiner Sicht. Alle anderen fixen.");
					return true;
				} else if (args[0].equalsIgnoreCase("msg")) {
					p.sendMessage(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Der Befehl ermöglicht das Schreiben privater Nachrichten.");
					p.sendMessage(ChatColor.GOLD + "Mit: "+ ChatColor.DARK_AQUA +"/msg <Spieler> <Nachricht> " + ChatColor.GOLD + "kannst du anderen Spielern private Nachrichten senden.");
					return true;
				} else if (args[0].equalsIgnoreCase("nick")) {
					p.sendMessage(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Mit dem Kommando kannst du dir einen Nickname geben. ");
					p.sendMessage(ChatColor.RED + "Diesen Befehl können allerdings nur Admins oder Owner durchführen.");
					p.sendMessage(ChatColor.GOLD + "Mit: "+ ChatColor.DARK_AQUA +"/nick <Name> " + ChatColor.GOLD + "kannst du dich umbenennen.");
					p.sendMessage(ChatColor.GOLD + "Mit: "+ ChatColor.DARK_AQUA +"/nick <Spieler> <Name> " + ChatColor.GOLD + "kannst du andere Spieler umbenennen.");
					p.sendMessage(ChatColor.GOLD + "Mit: "+ ChatColor.DARK_AQUA +"/nick remove " + ChatColor.GOLD +"kannst du deinen Nickname entfernen.");
					p.sendMessage(ChatColor.GOLD + "Mit: "+ ChatColor.DARK_AQUA +"/nick removeall " + ChatColor.GOLD +"kannst du alle Nicknames entfernen.");
					return true;
				} else if (args[0].equalsIgnoreCase("youtube")) {
					p.sendMessage(ChatColor.DARK_AQUA + "Schaut gerne bei: " + ChatColor.DARK_PURPLE + "serverowner " + ChatColor.DARK_AQUA + "auf Youtube vorbei.");
					p.sendMessage(ChatColor.DARK_AQUA + "Er leitet den Server, und hat das Plugin geschrieben. Ausserdem ist er der coolste :P ");
					p.sendMessage(ChatColor.DARK_PURPLE + "https://www.youtube.com/channel/CHANNEL_ID");
					return true;
				} else {
					p.sendMessage(ChatColor.DARK_RED + "Kein gültiges Kommando. Nutze: " + ChatColor.AQUA + "/info <> " + ChatColor.DARK_RED + "!");
					return false;
				}
			} else {
				// Reached for two or more arguments, for example '/info server fix', even when the
				// first one is a known topic.
				p.sendMessage(ChatColor.DARK_RED + "Zu viele Argumente! Bitte nutze: " + ChatColor.AQUA + "/info <> " + ChatColor.DARK_RED + "!");
				return false;
			}
		}
		return false;
	}
}
