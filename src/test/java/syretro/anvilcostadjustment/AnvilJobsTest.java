/*
 * Runs the stub launcher in a separate JVM for each case, inside a fresh temporary folder, then
 * checks the printed anvil line and the files left behind.
 */
package syretro.anvilcostadjustment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class AnvilJobsTest {
	private static final String LAUNCHER = "net.fabricmc.loader.Launcher ";

	@TempDir
	Path dir;

	/**
	 * config is the inside of a JSON5 object, and the braces are added here; null writes no file,
	 * so the child starts from defaults. A non-zero exit fails with the merged output as the
	 * message.
	 */
	private String run(String config, String args) throws Exception {
		Path file = this.dir.resolve("config/anvil-cost-adjustment.json5");
		if (config != null) {
			Files.createDirectories(file.getParent());
			Files.writeString(file, "{" + config + "}");
		}
		var builder = new ProcessBuilder("java", "-cp", System.getProperty("surefire.test.class.path"));
		builder.command().addAll(List.of(args.split(" ")));
		Process process = builder.directory(this.dir.toFile()).redirectErrorStream(true).start();
		String output = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor(), output);
		return output;
	}

	/**
	 * Example: repairLevels 2 and repairItems 3 with diamond*5 expects 3 diamonds used at 2 levels
	 * and a chipped anvil after the take; with diamond*2, the expected output is empty at cost 0.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
		"enchantmentLevels: 7|diamond_sword enchanted_book|levelCost=7 ",
		"renameLevels: 5|diamond_sword - Excalibur|levelCost=5 repairItemUsage=0 output=Excalibur",
		"repairLevels: 2, repairItems: 3|diamond_sword diamond*5|levelCost=2 repairItemUsage=3 output=diamond_sword anvil=chipped_anvil",
		"repairLevels: 2, repairItems: 3|diamond_sword diamond*2|levelCost=0 repairItemUsage=3 output=empty",
		"enchantmentLevels: -4|diamond_sword enchanted_book|levelCost=3 ",
		"repairLevels: 9, repairItems: 2|diamond_sword enchanted_book|levelCost=3 repairItemUsage=0 ",
		"repairItems: 2|diamond_sword diamond_sword|levelCost=3 ",
	})
	void costs(String config, String args, String expected) throws Exception {
		assertTrue(this.run(config, LAUNCHER + args).contains(expected));
	}

	@Test
	void firstStartWritesDefaultsAndDebugLogs() throws Exception {
		assertFalse(this.run(null, LAUNCHER + "diamond_sword").contains("Mixin"));
		assertTrue(Files.readString(this.dir.resolve("config/anvil-cost-adjustment.json5")).contains("\"debug\": false"));
		assertTrue(this.run("debug: true", LAUNCHER + "diamond_sword").contains("RepairMixin called onRepair"));
	}

	@Test
	void anvilStaysWhileNotBreakable() throws Exception {
		assertTrue(this.run("breakable: false", LAUNCHER + "diamond_sword diamond").contains("anvil=anvil"));
	}

	@Test
	void dataGenerationEndsWellAndWritesNoFile() throws Exception {
		// No game arguments are given: with fabric-api.datagen set, the launcher never runs the
		// game's Main, which would read args[0].
		assertFalse(this.run("", "-Dfabric-api.datagen " + LAUNCHER).contains("levelCost"));
		try (var files = Files.walk(this.dir)) {
			// Files.walk counts the temp folder itself, config and the settings file that run
			// wrote, so any extra file breaks the count.
			assertEquals(3, files.count());
		}
	}
}
