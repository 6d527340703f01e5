/* Stand-in for a Bukkit server, which no registry here serves: it loads the plug-in from its
 * plugin.yml, lets players join and quit, takes typed commands and advances ticks. Its main method
 * is a console that drives it from standard input. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * A class here with a console main method, unlike Bukkit, where Server is an interface that the
 * server software implements.
 */
public class Server {

	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final List<Player> online = new ArrayList<>();
	/** Every player that was ever known, so that op status stays across quitting and joining. */
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final JavaPlugin plugin;
	public final CommandSender console = message -> System.out.println("[console] " + ChatColor.stripColor(message));

	@SuppressWarnings("unchecked")
	public Server() throws ReflectiveOperationException {
		// A second Server simply replaces the first here, whereas Bukkit's setServer refuses to
		// redefine the singleton once it is set.
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, values) -> commands.put(name, new PluginCommand(values.get("usage"))));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	public Player join(String name) {
		Player player = player(name);
		online.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
		pluginManager.callEvent(event);
		broadcast(event.getJoinMessage());
		return player;
	}

	public void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		pluginManager.callEvent(event);
		online.remove(player);
		broadcast(event.getQuitMessage());
	}

	private void broadcast(String message) {
		if (message != null) {
			for (Player player : online) {
				player.sendMessage(message);
			}
		}
	}

	/** A line "<command> [args…]" typed by the sender, with the label as typed. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}

	public void stop() {
		// Only disables the plug-in here, unlike Bukkit's shutdown, which also saves worlds and
		// disconnects the players still online.
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split(" +", 2);
			try {
				if (words.length == 2 && words[1].startsWith("/")) {
					server.dispatch(online(words[0]), words[1].substring(1));
				} else if (words[0].equals("join")) {
					server.join(words[1]);
				} else if (words[0].equals("quit")) {
					server.quit(online(words[1]));
				} else if (words[0].equals("op")) {
					server.player(words[1]).setOp(true);
				} else if (words[0].equals("tick")) {
					server.scheduler.tick(Integer.parseInt(words[1]));
				} else if (words[0].equals("list")) {
					for (Player p : server.online) {
						List<String> unseen = new ArrayList<>();
						for (Player other : server.online) {
							if (!p.canSee(other)) {
								unseen.add(other.getName());
							}
						}
						System.out.println("[list] " + p.getName() + " op=" + p.isOp() + " display=" + p.getDisplayName()
								+ " list=" + p.getPlayerListName() + " at " + p.getLocation() + " does not see " + unseen);
					}
				} else if (!line.isBlank()) {
					server.dispatch(server.console, line);
				}
			} catch (RuntimeException e) {
				System.out.println("[console] cannot do that: " + e.getMessage());
			}
		}
		server.stop();
	}

	private static Player online(String name) {
		return Objects.requireNonNull(Bukkit.getPlayerExact(name), name + " is not online");
	}
}
