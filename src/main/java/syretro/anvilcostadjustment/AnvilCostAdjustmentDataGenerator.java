/*
 * Data generation entry point for the mod; it registers no providers, so running data generation
 * produces nothing from this class.
 */
package syretro.anvilcostadjustment;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class AnvilCostAdjustmentDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}
}
