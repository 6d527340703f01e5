package de.selrefen.leben;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor for /leben, the central command. It lists every topic of /info, and a click on a line
 * runs /info with that topic.
 */
public class LebenCommand implements CommandExecutor {

	private MainActivity plugin;

	public LebenCommand(MainActivity plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			p.sendMessage(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Alle Befehle des Lebenservers. Klicke für genauere Infos:");
			for (String topic : new String[] { "server", "leben", "fix", "msg", "nick", "youtube" }) {
				TextComponent line = new TextComponent(ChatColor.GOLD + "» " + ChatColor.DARK_AQUA + topic);
				line.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/info " + topic));
				p.spigot().sendMessage(line);
			}
			return true;
		}
		return false;
	}
}
