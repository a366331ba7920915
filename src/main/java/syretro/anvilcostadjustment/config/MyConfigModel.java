/*
 * Defaults and limits for the mod's settings, stored under the config name anvil-cost-adjustment
 * and exposed through the MyConfig wrapper.
 */
package syretro.anvilcostadjustment.config;

import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.RangeConstraint;

@SuppressWarnings("CanBeFinal")
@Config(name = "anvil-cost-adjustment", wrapperName = "MyConfig")
public class MyConfigModel {
	public boolean debug = false;

	public boolean breakable = true;

	/**
	 * Zero is the default, and the anvil hooks treat it as keeping the vanilla cost; the range
	 * rules out negative values.
	 */
	@RangeConstraint(min = 0, max = Integer.MAX_VALUE)
	public int enchantmentLevels = 0;

	@RangeConstraint(min = 0, max = Integer.MAX_VALUE)
	public int renameLevels = 0;

	@RangeConstraint(min = 0, max = Integer.MAX_VALUE)
	public int repairLevels = 0;

	@RangeConstraint(min = 0, max = Integer.MAX_VALUE)
	public int repairItems = 0;
}
