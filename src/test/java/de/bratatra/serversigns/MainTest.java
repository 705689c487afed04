/*
 * Tests the plugin through the stubbed Bukkit.main, which instantiates the class named in
 * plugin.yml and calls onLoad, onEnable and onDisable in turn; each test then checks console text,
 * the BungeeCord channel or the log file.
 */
package de.bratatra.serversigns;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

	private final File log = new File("plugins/logs/serversigns_log.txt");

	@Test
	public void startLoadsEnablesAndDisables() throws Exception {
		// Deleting first makes the final exists check show that this run created the log.
		log.delete();
		PrintStream out = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		// Captures System.out so the stub's sendMessage lines can be matched.
		System.setOut(new PrintStream(console));
		Bukkit.main(null);
		System.setOut(out);
		assertTrue(console.toString().matches("(?s).*geladen.*aktiviert!.*deaktiviert!\\s*"));
		assertTrue(Bukkit.getMessenger().isOutgoingChannelRegistered(Main.getPlugin(), "BungeeCord"));
		assertTrue(log.exists());
	}

	@Test
	public void logAppendsTimestampedLines() throws Exception {
		Bukkit.main(null);
		((Main) Main.getPlugin()).log("eins");
		Bukkit.main(null);
		((Main) Main.getPlugin()).log("zwei");
		String text = new String(Files.readAllBytes(log.toPath()));
		// Expects consecutive lines, each with a bracketed 19-character dd.MM.'yy, HH:mm:ss stamp.
		assertTrue(text.matches("(?s).*\\[\\d\\d\\.\\d\\d\\.'\\d\\d, \\d\\d:\\d\\d:\\d\\d\\] eins\\R\\[.{19}\\] zwei\\R"));
	}

}
