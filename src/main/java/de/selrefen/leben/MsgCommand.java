/*
 * Delivers private messages between online players. The sender names an exact player, the
 * remaining arguments become the text, and both sides see the same bracketed line. If the sender
 * is not an operator, a copy goes to the one operator chosen by getOp.
 */
package de.selrefen.leben;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MsgCommand implements CommandExecutor {
	
	private MainActivity plugin;
	
	public MsgCommand(MainActivity plugin){
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// Looked up on every call, before the arguments are checked. It is null when no
			// operator is online.
			Player op = getOp();
			
			if (args.length == 1) {
				if (args[0].equalsIgnoreCase("info")) {
					p.sendMessage(ChatColor.DARK_GREEN
							+ "Mit dem Messagebefehl kannst du private Nachrichten schreiben. Nutze einfach "
							+ ChatColor.AQUA + "/msg <Spieler> <Nachricht> " + ChatColor.DARK_GREEN + "!");
					return true;
				} else {
					p.sendMessage(ChatColor.DARK_RED + "Benutze " + ChatColor.AQUA + "/msg <Spieler> <Nachricht> "
							+ ChatColor.DARK_RED + "!");
					return false;
				}
			} else if (args.length >= 2) {
				// getPlayerExact needs the full name, ignoring case, so a name prefix does not
				// select anyone.
				Player t = Bukkit.getPlayerExact(args[0]);
				if (t != null) {
					StringBuilder message = new StringBuilder();
					// Words from index 1 on are joined with a space after each, so '/msg Alex hi
					// there' gives 'hi there ' with a trailing space.
					for (int i = 1; i < args.length; ++i) {
						message.append(args[i]).append(" ");
					}
					p.sendMessage(ChatColor.DARK_GRAY + "[ " + ChatColor.DARK_AQUA + p.getName() + ChatColor.DARK_GRAY + " " + "-> " + ChatColor.YELLOW + t.getName() + " " + ChatColor.DARK_GRAY + "]" + " " + ChatColor.GRAY + message);
					t.sendMessage(ChatColor.DARK_GRAY + "[ " + ChatColor.DARK_AQUA + p.getName() + ChatColor.DARK_GRAY + " " + "-> " + ChatColor.YELLOW + t.getName() + " " + ChatColor.DARK_GRAY + "]" + " " + ChatColor.GRAY + message);
					// Messages from operators are not copied, and the copy is skipped when no
					// operator is online.
					if (!p.isOp() && op != null) {
						op.sendMessage(ChatColor.DARK_RED + "[OP] " + ChatColor.DARK_GRAY + "[ " + ChatColor.DARK_AQUA + p.getName() 
								+ ChatColor.DARK_GRAY + " " + "-> " + ChatColor.YELLOW + t.getName() + " " + ChatColor.DARK_GRAY + "]" + " " + ChatColor.GRAY + message);
					}
					return true;
				} else {
					// This branch does not return, so execution continues to the final return
					// false.
					p.sendMessage(ChatColor.DARK_RED + "Der Spieler " + ChatColor.AQUA + args[0] + " " + ChatColor.DARK_RED + "ist nicht online, oder " + "existiert nicht.");
				}
			}
			if (args.length == 0) {
				p.sendMessage(ChatColor.DARK_RED + "Zu wenig Argumente. Bitte benutze " + ChatColor.AQUA + "/msg <info> " + ChatColor.DARK_RED + "für weitere Informationen!");
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Keeps the last operator in iteration order, so even with several operators online only one
	 * receives copies.
	 */
	public Player getOp(){
		Player op = null;
		for(Player players : Bukkit.getOnlinePlayers()){
			if(players.isOp()){
				op = players;
			}
		}
		return op;
	}

}
