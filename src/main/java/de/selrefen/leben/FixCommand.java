/*
 * Handles the fix command, which briefly hides players from the sender's view and then shows them
 * again through delayed scheduler tasks. With no arguments the sender is lifted and hides
 * themself. With 'all', every online player is hidden from the sender. The 'info' argument prints
 * help.
 */
package de.selrefen.leben;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FixCommand implements CommandExecutor {

	private MainActivity plugin;

	public FixCommand(MainActivity plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Only players can be hidden and shown, so console senders get false, which makes Bukkit
		// print the command's usage text.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;

		if (args.length == 0) {
			// Hiding and re-showing after a second makes the client reload the player
			p.teleport(p.getLocation().add(0.0D, 1.5D, 0.0D));
			p.hidePlayer(p);
			p.sendMessage(ChatColor.GREEN + "Du hast " + ChatColor.DARK_RED + "dich " + ChatColor.GREEN + "gefixt.");
			Bukkit.getScheduler().runTaskLater(this.plugin, new Runnable() {
				public void run() {
					p.showPlayer(p);
				}
			}, 20L);
			return true;
		}
		if (args.length == 1) {
			if (args[0].equalsIgnoreCase("all")) {
				// The loop also covers the sender. Each player gets its own delayed task that
				// shows only that player to the sender again, so 'all' changes only what the
				// sender sees.
				for(final Player players : Bukkit.getOnlinePlayers()){
					p.hidePlayer(players);
					Bukkit.getScheduler().runTaskLater(this.plugin, new Runnable() {
						
						public void run() {
							p.showPlayer(players);
						}
					}, 20L);
				}
				p.sendMessage(ChatColor.GREEN + "Du hast " + ChatColor.DARK_RED + "alle Spieler " + ChatColor.GREEN + "gefixt.");
				return true;
			}
			if (args[0].equalsIgnoreCase("info")) {
				p.sendMessage(ChatColor.BLUE + "Mit " + ChatColor.GREEN + "/fix " + ChatColor.BLUE + "kannst du dich selbst fixen. Mit " +ChatColor.GREEN +"/fix all " + ChatColor.BLUE +"fixt du alle anderen Spieler.");
				return true;
			}
			p.sendMessage(ChatColor.DARK_RED + "Benutze: " + ChatColor.GREEN + "/fix " + ChatColor.DARK_RED + "oder " + ChatColor.GREEN + "/fix all " + ChatColor.DARK_RED + "oder " + ChatColor.GREEN + "/fix info" + ChatColor.DARK_RED + " !");
			return false;
		}
		// Two or more arguments end here.
		p.sendMessage(ChatColor.DARK_RED + "Unpassende Anzahl an Argumenten! Benutze: " + ChatColor.GREEN + "/fix " + ChatColor.DARK_RED + "oder: " + ChatColor.GREEN + "/fix all " + ChatColor.DARK_RED + "oder " + ChatColor.GREEN + "/fix info" + ChatColor.DARK_RED + " !");
		return false;
	}

}
