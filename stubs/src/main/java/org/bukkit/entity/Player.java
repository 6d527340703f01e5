/* Stand-in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/** A player's state on the stand-in server; each message it gets is printed as [name] text. */
public class Player implements CommandSender {

	private final String name;
	private boolean op;
	private String displayName;
	private String playerListName;
	private Location location = new Location(0, 64, 0);
	private final Set<Player> hidden = new HashSet<>();
	/** The messages this player got, without colour codes. */
	public final List<String> messages = new ArrayList<>();

	public Player(String name) {
		this.name = name;
		this.displayName = name;
		this.playerListName = name;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public void sendMessage(String message) {
		String text = ChatColor.stripColor(message);
		messages.add(text);
		System.out.println("[" + name + "] " + text);
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		/** A clickable line shows the command that a click runs after its text. */
		public void sendMessage(BaseComponent component) {
			ClickEvent click = component.getClickEvent();
			Player.this.sendMessage(component.toPlainText() + (click == null ? "" : " [click: " + click.getValue() + "]"));
		}
	}
}
