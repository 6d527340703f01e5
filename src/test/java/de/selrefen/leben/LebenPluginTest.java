/*
 * Drives the stubbed Bukkit server end to end. Each test builds a fresh server, which loads the
 * plug-in that plugin.yml names, then joins Alex and then Bob, who is made op before joining.
 * Command lines go through dispatch, and the checks run on the colour-stripped messages that each
 * player recorded. Scheduler ticks are advanced by hand to check the delayed half of /fix, and
 * usage() rebuilds the line that the stub PluginCommand adds whenever an executor returns false.
 */
package de.selrefen.leben;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The stand-in server loads the plug-in from plugin.yml; Alex joins, then Bob as an op. */
class LebenPluginTest {

	Server server;
	Player alex;
	Player bob;

	@BeforeEach
	void start() throws Exception {
		server = new Server();
		alex = server.join("Alex");
		// Op status is set on the object that player() caches, before joining, so join reuses that
		// same object and the join handling already sees Bob as op.
		server.player("Bob").setOp(true);
		bob = server.join("Bob");
	}

	/** What the player got for the command line, the messages before it left out. */
	List<String> type(Player player, String line) {
		// Both lists are cleared, not just the sender's, so the msg test can also read the
		// receiver's list; the returned list is live and keeps growing with later messages.
		alex.messages.clear();
		bob.messages.clear();
		server.dispatch(player, line);
		return player.messages;
	}

	String usage(String command) {
		// Mirrors PluginCommand.execute, which puts the typed label in place of <command>; the
		// tests type each command in lower case, so the name equals the label.
		return server.getPluginCommand(command).getUsage().replace("<command>", command);
	}

	@Test
	void everyCommandIsDeclaredAndAnswers() {
		for (String command : new String[] { "nick", "fix", "msg", "leben", "info" }) {
			// Bob is op, so nick is not stopped by the permission check; get(0) also fails the
			// test if a command sends nothing at all.
			String answer = type(bob, command).get(0);
			assertFalse(answer.startsWith("Unknown command") || answer.startsWith("An internal error"), command);
		}
	}

	@Test
	void joinLineAndGreeting() {
		// The indexes fix the order and number of join-time lines: Alex's own join broadcast and
		// then Bob's land at indexes 6 and 7 of Alex's list.
		assertEquals("Herzlich Wilkommen auf dem Lebenserver!", alex.messages.get(1));
		assertEquals(List.of("Der Spieler Alex hat das Spiel betreten.", "Der Admin [ Bob ] hat das Spiel betreten"),
				alex.messages.subList(6, 8));
		assertEquals("Der zentrale Befehl ist: /leben .", bob.messages.get(2));
	}

	@Test
	void quitLines() {
		server.quit(alex);
		assertEquals("Der Spieler Alex hat das Spiel verlassen.", bob.messages.get(bob.messages.size() - 1));
		// Alex rejoins so that someone is online to receive Bob's quit line, which calls him Owner
		// where his join line said Admin.
		server.join("Alex");
		server.quit(bob);
		assertEquals("Der Owner [ Bob ] hat das Spiel verlassen.", alex.messages.get(alex.messages.size() - 1));
	}

	@Test
	void fixHidesAndShowsAfterTwentyTicks() {
		assertEquals(List.of("Du hast dich gefixt."), type(alex, "fix"));
		// The stub Player starts at (0, 64, 0), so /fix is expected to lift Alex by 1.5 blocks.
		assertEquals(new Location(0, 65.5, 0), alex.getLocation());
		// After 19 ticks Alex still cannot see itself, and one more tick shows it, so the delay is
		// exactly 20 ticks; the stub scheduler runs a task once due <= now.
		Bukkit.getScheduler().tick(19);
		assertFalse(alex.canSee(alex));
		Bukkit.getScheduler().tick(1);
		assertTrue(alex.canSee(alex));

		assertEquals(List.of("Du hast alle Spieler gefixt."), type(bob, "fix all"));
		// After "fix all" only Bob's view is hidden: he sees neither player while Alex still sees
		// Bob.
		assertFalse(bob.canSee(alex) || bob.canSee(bob));
		assertTrue(alex.canSee(bob));
		Bukkit.getScheduler().tick(20);
		assertTrue(bob.canSee(alex) && bob.canSee(bob));
	}

	@Test
	void infoTopics() {
		assertEquals("Infos zum Lebenserver:", type(alex, "info server").get(0));
		assertEquals("Das zentrale Kommando. Darüber kannst du alle Kommandos abrufen.", type(alex, "info leben").get(0));
		assertEquals("Der Befehl ermöglicht das Fixen des Groundbugs.", type(alex, "info fix").get(0));
		assertEquals("Der Befehl ermöglicht das Schreiben privater Nachrichten.", type(alex, "info msg").get(0));
		assertEquals("Mit dem Kommando kannst du dir einen Nickname geben. ", type(alex, "info nick").get(0));
		assertEquals("Schaut gerne bei: serverowner auf Youtube vorbei.", type(alex, "info youtube").get(0));
	}

	@Test
	void msgGoesToBothAndACopyToAnOp() {
		// Only Alex's own copy is returned, while Bob as op gets both the message and an [OP]
		// copy; the trailing space belongs to the expected text.
		assertEquals(List.of("[ Alex -> Bob ] hallo welt "), type(alex, "msg Bob hallo welt"));
		assertEquals(List.of("[ Alex -> Bob ] hallo welt ", "[OP] [ Alex -> Bob ] hallo welt "), bob.messages);

		// Alex is not op, so he receives only the message itself.
		assertEquals(List.of("[ Bob -> Alex ] hi "), type(bob, "msg Alex hi"));
		assertEquals(List.of("[ Bob -> Alex ] hi "), alex.messages);
	}

	@Test
	void nickSetsAndRemovesNames() {
		type(bob, "nick Boss");
		// "Al" finds Alex through the stub's prefix match in Bukkit.getPlayer; both display name
		// and list name are expected to change.
		assertEquals(List.of("Du hast Alex erfolgreich in Alexander umbenannt!"), type(bob, "nick Al Alexander"));
		assertEquals(List.of("Boss", "Boss", "Alexander", "Alexander"),
				List.of(bob.getDisplayName(), bob.getPlayerListName(), alex.getDisplayName(), alex.getPlayerListName()));
		type(bob, "nick remove");
		assertEquals(List.of("Bob", "Bob"), List.of(bob.getDisplayName(), bob.getPlayerListName()));
		type(bob, "nick Boss");
		type(bob, "nick removeall");
		assertEquals(List.of("Bob", "Alex", "Alex"), List.of(bob.getDisplayName(), alex.getDisplayName(), alex.getPlayerListName()));
	}

	@Test
	void lebenListsClickableTopics() {
		List<String> lines = type(alex, "leben");
		// One header line plus the six topics; the stub Spigot.sendMessage adds each click command
		// in brackets.
		assertEquals(7, lines.size());
		String[] topics = { "server", "leben", "fix", "msg", "nick", "youtube" };
		for (int i = 0; i < topics.length; i++) {
			assertEquals("» " + topics[i] + " [click: /info " + topics[i] + "]", lines.get(i + 1));
		}
	}

	@Test
	void nickIsForOpsOnly() {
		// The usage line after the permission text shows that the executor returned false.
		assertEquals(List.of("Du hast nicht die Permission dieses Command auszuführen!", usage("nick")), type(alex, "nick Boss"));
		assertEquals("Alex", alex.getDisplayName());
	}

	@Test
	void wrongArgumentsGetTheirMessageAndTheUsage() {
		assertEquals(List.of("Benutze: /fix oder /fix all oder /fix info !", usage("fix")), type(alex, "fix xyz"));
		assertEquals(List.of("Unpassende Anzahl an Argumenten! Benutze: /fix oder: /fix all oder /fix info !", usage("fix")),
				type(alex, "fix a b"));
		assertEquals(List.of("Zu wenig Argumente! Bitte nutze: /info <> !", usage("info")), type(alex, "info"));
		assertEquals(List.of("Kein gültiges Kommando. Nutze: /info <> !", usage("info")), type(alex, "info wetter"));
		assertEquals(List.of("Zu viele Argumente! Bitte nutze: /info <> !", usage("info")), type(alex, "info a b"));
		assertEquals(List.of("Zu wenig Argumente. Bitte benutze /msg <info> für weitere Informationen!", usage("msg")),
				type(alex, "msg"));
		assertEquals(List.of("Benutze /msg <Spieler> <Nachricht> !", usage("msg")), type(alex, "msg Bob"));
		assertEquals(List.of("Der Spieler Cem ist nicht online, oder existiert nicht.", usage("msg")), type(alex, "msg Cem hallo"));
		assertEquals(List.of("Zu wenig Argumente! Bitte benutze /nick <Spieler> <Name> !", usage("nick")), type(bob, "nick"));
		assertEquals(List.of("Der Spieler Cem ist nicht online!", usage("nick")), type(bob, "nick Cem Name"));
		assertEquals(List.of("Benutze: /nick <Name> oder /nick <Spieler> <Name> !", usage("nick")), type(bob, "nick a b c"));
	}

	@Test
	void infoTextsAndTheConsoleGetsTheUsage() {
		assertEquals(List.of("Mit /fix kannst du dich selbst fixen. Mit /fix all fixt du alle anderen Spieler."), type(alex, "fix info"));
		assertEquals(List.of("Mit dem Messagebefehl kannst du private Nachrichten schreiben. Nutze einfach /msg <Spieler> <Nachricht> !"),
				type(alex, "msg info"));
		List<String> console = new ArrayList<>();
		// A lambda serves as a non-player sender; it gets only the usage for both commands, and
		// nick leaves Alex's name unchanged.
		server.dispatch(console::add, "info server");
		server.dispatch(console::add, "nick Alex Boss");
		assertEquals(List.of(usage("info"), usage("nick")), console);
		assertEquals("Alex", alex.getDisplayName());
	}
}
