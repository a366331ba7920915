package syretro.anvilcostadjustment.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * Runs in the working directory that Surefire is given, where config/ is this test's own.
 */
class MyConfigTest {
	private static final Path FILE = Path.of("config", "anvil-cost-adjustment.json5");

	@Test
	void firstStartWritesDefaults() throws Exception {
		Files.deleteIfExists(FILE);
		assertTrue(MyConfig.createAndLoad().breakable());
		assertTrue(Files.readString(FILE).contains("\"repairItems\": 0"));
	}

	@Test
	void loadsSavedValuesAndRefusesNegatives() throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, "{ debug: true, breakable: false, enchantmentLevels: 7, repairItems: -2 }");
		MyConfig config = MyConfig.createAndLoad();
		assertTrue(config.debug());
		assertFalse(config.breakable());
		assertEquals(7, config.enchantmentLevels());
		assertEquals(0, config.repairItems());

		config.repairLevels(-1);
		assertEquals(0, config.repairLevels());
		config.repairLevels(5);
		assertEquals(5, MyConfig.createAndLoad().repairLevels());
	}
}
