/*
 * Client entry point for the mod; it runs no client-side setup.
 */
package syretro.anvilcostadjustment;

import net.fabricmc.api.ClientModInitializer;

public class AnvilCostAdjustmentClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
