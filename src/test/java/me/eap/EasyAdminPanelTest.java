/*
 * Drives the plug-in end to end: run starts org.bukkit.Server in a child JVM, feeds it console
 * lines and returns what it prints. The tests check that output with assertInOrder, assertEquals
 * or contains. write seeds files before run, and cleanFolder clears them before each test, but
 * several run calls within one test share the folder.
 */
package me.eap;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInfo;
import org.yaml.snakeyaml.Yaml;

/*
 * Jeder Test startet den Stand-in Server (org.bukkit.Server) mit dem Plug-in in target/servers/<Test>,
 * tippt die Zeilen der Konsole und liest, was der Server ausgibt.
 */
class EasyAdminPanelTest {

	/**
	 * The path is relative because run starts the server with the test folder as its working
	 * directory.
	 */
	static final String CONFIG = "plugins/EasyAdminPanel/config.yml";
	/**
	 * The line that openInventory prints when Alice gets the main panel.
	 */
	static final String MAIN = "Alice opens \"\u00a76EasyAdminPanel\" (54 slots)";
	File folder;

	@BeforeEach
	void cleanFolder(TestInfo info) throws IOException {
		folder = new File("target/servers", info.getTestMethod().get().getName()).getAbsoluteFile();
		if(folder.exists()) {
			try(Stream<Path> files = Files.walk(folder.toPath())) {
				// Reversed path order puts every child before its parent, so each directory is
				// already empty when it is deleted, and the test folder goes last.
				files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			}
		}
	}

	void write(String path, String text) throws IOException {
		File file = new File(folder, path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(UTF_8));
	}

	static Map<String, Map<String, Object>> yaml(InputStream in) throws IOException {
		try(InputStream stream = in) {
			return new Yaml().load(stream);
		}
	}

	List<String> run(String... lines) throws IOException {
		folder.mkdirs();
		// The child uses the same java binary and class path as the test, so the plug-in, the
		// server classes and plugin.yml are all found; stderr goes to server.log.
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "org.bukkit.Server")
				.directory(folder).redirectError(new File(folder, "server.log")).start();
		try(Writer in = new OutputStreamWriter(server.getOutputStream(), UTF_8)) {
			// Closing stdin ends the read loop in Server.main, which then shuts the server down,
			// so a script need not end with stop.
			in.write(String.join("\n", lines) + "\n");
		}
		try(BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), UTF_8))) {
			return out.lines().collect(Collectors.toList());
		}
	}

	// each line comes, in this order
	static void assertInOrder(List<String> out, String... expected) {
		// Each search starts past the previous match, so a repeated line must appear repeatedly.
		// For example, out [a, b, a, c] with expected a, c finds a at 0, then c at index 2 of the
		// sublist.
		int at = 0;
		for(String line : expected) {
			int found = out.subList(at, out.size()).indexOf(line);
			assertTrue(found >= 0, "missing: " + line + "\nin:\n" + String.join("\n", out));
			at += found + 1;
		}
	}

	@Test
	void enableWritesConfigAndLanguageFiles() throws IOException {
		run("stop");
		assertEquals(yaml(getClass().getResourceAsStream("/config.yml")), yaml(new FileInputStream(new File(folder, CONFIG))));
		File data = new File(folder, "plugins/EasyAdminPanel");
		assertEquals("&cKeine Rechte!", yaml(new FileInputStream(new File(data, "lang_DE.yml"))).get("errors").get("nopermission"));
		assertEquals("&cPermission Dennied!", yaml(new FileInputStream(new File(data, "lang_EN.yml"))).get("errors").get("nopermission"));
	}

	@Test
	void eapOpensTheMainPanel() throws IOException {
		// Only the listed slots are checked; lines for other slots may come between them.
		assertInOrder(run("join Alice op", "Alice /eap", "show Alice"), MAIN, "Alice sees \"\u00a76EasyAdminPanel\" (54 slots)",
				"0 STAINED_GLASS_PANE", "10 WATCH \"\u00a76Setze Uhrzeit\"", "13 WATER_BUCKET \"\u00a76Setze Wetter\"",
				"16 COMPASS \"\u00a76Custom Commands\"", "37 BARRIER \"\u00a7cEntity Remover\"", "40 ENDER_PEARL \"\u00a76Teleporter\"",
				"43 DIAMOND_AXE \"\u00a7cBann Hammer\"", "53 REDSTONE_BLOCK \"\u00a7cServer Stopper\" enchanted {LUCK=1}");
	}

	@Test
	void eapWithoutPermissionIsRefused() throws IOException {
		// Index 0 is the appears line that the join prints.
		assertEquals("to Bob: \u00a7cKeine Rechte!", run("join Bob", "Bob /eap").get(1));
	}

	@Test
	void timePanelSetsTheTime() throws IOException {
		// MAIN is searched for only after the time lines, so the last click must reopen the main
		// panel.
		assertInOrder(run("join Alice op", "Alice /eap", "Alice click 10", "Alice click 2", "Alice click 4", "Alice click 6", "Alice click 8"),
				"Alice opens \"\u00a76Zeit Manager\" (9 slots)", "world time 0", "world time 6000", "world time 14000", MAIN);
	}

	@Test
	void weatherPanelSetsTheWeather() throws IOException {
		assertInOrder(run("join Alice op", "Alice /eap", "Alice click 13", "Alice click 2", "Alice click 4", "Alice click 6", "Alice click 8"),
				"Alice opens \"\u00a76Wetter Manager\" (9 slots)", "world storm false", "world thunder false", "world storm true",
				"world thunder false", "world storm true", "world thunder true", MAIN);
	}

	@Test
	void customCommandRunsInTheConsole() throws IOException {
		write(CONFIG, "customcommands:\n  command3: give %player% compass\n");
		// Slot 9 ist der erste Slot im eigenen Inventar: er wählt keinen Command
		List<String> out = run("join Alice op", "Alice /eap", "Alice click 16", "show Alice", "Alice click 2", "Alice click 9", "Alice click 1");
		// The line Alice gets COMPASS shows that %player% became Alice and that
		// Server.dispatchCommand carried out the give line.
		assertInOrder(out, "2 COMPASS \"Edit in lang_DE.yml\" lore [give %player% compass]", "Alice gets COMPASS in slot 0",
				"CONSOLE runs: gamemode 1 Alice");
		assertFalse(out.contains("CONSOLE runs: say Alice hat das Admin Panel benutzt"));
	}

	@Test
	void entityRemoverKeepsThePlayers() throws IOException {
		// Entities sit at x = 10 times the number placed before them: Alice at 0, the cows at 10
		// and 20, the zombie at 30; three are removed.
		assertInOrder(run("join Alice op", "spawn COW 2", "spawn ZOMBIE", "Alice /eap", "Alice click 37", "world"),
				"to Alice: \u00a76Es wurden erfolgreich 3 Entitys entfernt!",
				"world time 0 storm false thunder false entities [Alice at 0,64,0]");
	}

	@Test
	void teleporterMovesEitherPlayer() throws IOException {
		// Alice starts at 0 and Bob at 10. The left click moves Alice to 10,64,0, so the right
		// click brings Bob to 10,64,0 as well.
		assertInOrder(run("join Alice op", "join Bob", "Alice /eap", "Alice click 40", "show Alice", "Alice click 2", "Alice click 2 right"),
				"0 PAPER \"\u00a76Linksklick = Tp zu Spieler, Reschtsklick = Tp Spieler zu Dir\"", "1 SKULL_ITEM \"Alice\" head of Alice",
				"2 SKULL_ITEM \"Bob\" head of Bob", "teleported: Alice at 10,64,0", "to Alice: \u00a76Du wurdest erfolgreich zu Bob Teleportiert!",
				"teleported: Bob at 10,64,0", "to Alice: \u00a76Bob wurde zu dir Teleportiert!");
	}

	@Test
	void banHammerBansThePlayer() throws IOException {
		// ban is not a plug-in command, so its console line is only printed.
		assertInOrder(run("join Alice op", "join Bob", "Alice /eap", "Alice click 43", "show Alice", "Alice click 2"),
				"2 SKULL_ITEM \"Bob\" head of Bob", "to Alice: \u00a76Bob wurde gebannt!",
				"CONSOLE runs: ban Bob Du wurdest mit [EasyAdminPanel] gebannt");
	}

	@Test
	void stopperStopsTheServerAfterThePassword() throws IOException {
		write(CONFIG, "stoppassword: geheim\n");
		// The world line after 39 ticks proves the server is still running; by the 40th tick it
		// has stopped, so no hallo line is echoed.
		List<String> out = run("join Alice op", "Alice /eap", "Alice click 53", "Alice chat geheim", "wait 39", "world", "wait 1", "Alice chat hallo");
		assertInOrder(out, "Alice closes the inventory", "to Alice: \u00a76\u00a7lM\u00f6chtest du den server Wirklick stoppen?",
				"to Alice: \u00a76\u00a7lGebe das Password in den Chat ein. (Es wird niemand sehen)",
				"to Alice: \u00a76\u00a7lDer Server Stoppt in 2 Sekunden!", "world time 0 storm false thunder false entities [Alice at 0,64,0]",
				"the server stops");
		assertFalse(out.contains("<Alice> geheim") || out.contains("<Alice> hallo"));
	}

	@Test
	void wrongPasswordDisarmsTheStopper() throws IOException {
		write(CONFIG, "stoppassword: geheim\n");
		// After a wrong password, chat is echoed again and 40 ticks pass with no stop.
		List<String> out = run("join Alice op", "Alice /eap", "Alice click 53", "Alice chat falsch", "Alice chat geheim", "wait 40", "Alice chat hallo");
		assertInOrder(out, "to Alice: \u00a74\u00a7lPassword Inkorrekt", "<Alice> geheim", "<Alice> hallo");
		assertFalse(out.contains("<Alice> falsch"));
	}

	@Test
	void updaterRebuildsThePanelsWithWhoJoinedLater() throws IOException {
		// The test expects the rebuild at the 40th tick, not the 39th.
		write(CONFIG, "panelrefrashtime: 2\n");
		String carol = "3 SKULL_ITEM \"Carol\" head of Carol", teleporter = "Alice sees \"\u00a76Teleport Manager!\" (54 slots)";
		List<String> out = run("join Alice op", "join Bob op", "Alice /eap", "Alice click 40", "Bob /eap", "Bob click 43", "join Carol",
				"show Alice", "wait 39", "show Alice", "wait 1", "show Alice", "show Bob");
		// Only Alice's show after the 40th tick and Bob's show list Carol.
		assertEquals(2, Collections.frequency(out, carol));
		assertInOrder(out, teleporter, teleporter, teleporter, carol, "Bob sees \"\u00a76Ban Manager\" (54 slots)", carol);
	}

	@Test
	void newerVersionIsNoticedByWhoMayBeNotified() throws IOException {
		String notice = "to Alice: \u00a76Ein neues Update ist f\u00fcr EasyAdminPanel Verf\u00fcgbar!";
		write(CONFIG, "updateurl: " + new File(folder, "version.txt").toURI() + "\n");
		write("version.txt", "99.0\n");
		// The whole output is compared: only the operator Alice gets the notice, and Bob, who has
		// no permissions, gets nothing.
		assertEquals(Arrays.asList("appears: Alice at 0,64,0", notice, "appears: Bob at 10,64,0", "the server stops"),
				run("join Alice op", "join Bob"));
		write("version.txt", yaml(getClass().getResourceAsStream("/plugin.yml")).get("version") + "\n");
		assertFalse(run("join Alice op").contains(notice));
		// With the file gone the read fails, and the warning goes to server.log.
		new File(folder, "version.txt").delete();
		assertFalse(run("join Alice op").contains(notice));
		// ein Server, der nie antwortet, hält den Start nicht auf
		try(ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			write(CONFIG, "updateurl: http://" + silent.getInetAddress().getHostAddress() + ":" + silent.getLocalPort() + "/\n");
			assertEquals(Arrays.asList("appears: Alice at 0,64,0", "the server stops"),
					assertTimeoutPreemptively(Duration.ofSeconds(30), () -> run("join Alice op")));
		}
	}

	@Test
	void languageFileGivesEveryText() throws IOException {
		run("stop");
		// The first run wrote the language files; this write replaces the whole config.
		write(CONFIG, "languagefile: lang_EN\n");
		assertEquals("to Bob: \u00a7cPermission Dennied!", run("join Bob", "Bob /eap").get(1));
	}

	@Test
	void missingTextIsShownAsSuch() throws IOException {
		write(CONFIG, "languagefile: lang_XX\n");
		// lang_XX lacks errors.nopermission, so the refusal shows the missing-text message.
		write("plugins/EasyAdminPanel/lang_XX.yml", "back: '&6Back'\n");
		assertEquals("to Bob: \u00a7cMissing Text!", run("join Bob", "Bob /eap").get(1));
	}
}
