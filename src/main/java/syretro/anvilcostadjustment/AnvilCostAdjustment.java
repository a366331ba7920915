/*
 * Gives the mixins one logger and one settings object; debugInfo logs only while the debug setting
 * is true.
 */
package syretro.anvilcostadjustment;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syretro.anvilcostadjustment.config.MyConfig;

/**
 * Main entrypoint; loading it loads the settings.
 */
public class AnvilCostAdjustment implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("anvil-cost-adjustment");

	public static final MyConfig CONFIG = MyConfig.createAndLoad();

	/**
	 * Empty: creating this entrypoint already initializes the class, which loads the settings.
	 */
	@Override
	public void onInitialize() {
	}

	public static void debugInfo(String message) {
		if (CONFIG.debug()) {
			LOGGER.info(message);
		}
	}
}
