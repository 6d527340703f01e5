/*
 * Lets operators change the name shown in chat and in the player list, for themselves or for
 * another online player, and reset those names to account names. Non-operators and console senders
 * are refused. Which branch runs depends on the number of arguments.
 */
package de.selrefen.leben;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NickCommand implements CommandExecutor {

	private MainActivity plugin;

	public NickCommand(MainActivity plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;

		// Every branch below requires operator status. Everyone else falls through to the
		// permission message.
		if (p.isOp()) {
			if (args.length == 0) {
				p.sendMessage(ChatColor.DARK_RED + "Zu wenig Argumente! Bitte benutze " + ChatColor.GREEN
						+ "/nick <Spieler> <Name> " + ChatColor.DARK_RED + "!");
				return false;
			}
			if (args.length == 1) {
				// 'removeall' and 'remove' are checked before the nickname branch, so neither word
				// can be set as a nickname with one argument.
				if (args[0].equalsIgnoreCase("removeall")) {
					for(Player players : Bukkit.getOnlinePlayers()){
						// Setting both names back to getName undoes a nickname given by this
						// command, for every online player.
						players.setDisplayName(players.getName());
						players.setPlayerListName(players.getName());
					}
					p.sendMessage(ChatColor.DARK_GREEN+ "Du hast alle Nicknames erfolgreich entfernt. ");
					return true;
				} else if(args[0].equalsIgnoreCase("remove")){
					p.setDisplayName(p.getName());
					p.setPlayerListName(p.getName());
					p.sendMessage(ChatColor.DARK_GREEN+ "Dein Nickname wurde erfolgreich entfernt. ");
					return true;
				} else {
					// Any other single word becomes the sender's own nickname in chat and in the
					// player list, for example '/nick Max'.
					String nick = args[0];
					p.setDisplayName(nick);
					p.setPlayerListName(nick);
					p.sendMessage(ChatColor.DARK_GREEN + "Du wurdest erfolgreich in " + ChatColor.AQUA + nick + " "
							+ ChatColor.DARK_GREEN + "umbenannt!");
				}
				return true;
				
			} else if (args.length == 2) {
				// getPlayer also matches the start of a name, so "Al" can select "Alex". The reply
				// uses target.getName() to show who was actually renamed.
				Player target = Bukkit.getPlayer(args[0]);
				String nickname = args[1];
				if (target != null) {
					target.setDisplayName(nickname);
					target.setPlayerListName(nickname);
					p.sendMessage(ChatColor.DARK_GREEN + "Du hast " + ChatColor.AQUA + target.getName() + " "
							+ ChatColor.DARK_GREEN + "erfolgreich in " + ChatColor.AQUA + nickname + " " + ChatColor.DARK_GREEN
							+ "umbenannt!");
					return true;
				}
				p.sendMessage(ChatColor.DARK_RED + "Der Spieler " + ChatColor.AQUA + args[0] + " " + ChatColor.DARK_RED
						+ "ist nicht online!");
				return false;
			} else {
				p.sendMessage(ChatColor.DARK_RED + "Benutze: " + ChatColor.GREEN + "/nick <Name> " + ChatColor.DARK_RED
						+ "oder " + ChatColor.GREEN + "/nick " + "<Spieler> <Name> " + "!");
				return false;
			}
		}
		p.sendMessage(ChatColor.DARK_RED + "Du hast nicht die Permission dieses Command auszuführen!");
		return false;
	}
}
