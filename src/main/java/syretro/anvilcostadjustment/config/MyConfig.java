/*
 * Typed wrapper over the owo-config options declared in MyConfigModel, with one getter and one
 * setter per option. Each option handle is looked up once from its key while the wrapper is being
 * built, and every accessor reads or writes through that handle. The constructors are private, so
 * instances come only from the static createAndLoad factories, which build the wrapper and call
 * load before returning it.
 */
package syretro.anvilcostadjustment.config;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

public class MyConfig extends ConfigWrapper<MyConfigModel> {
	/**
	 * Must stay declared above the option fields: field initializers run in source order, and each
	 * option lookup reads this.keys, which would still be null if this field came later.
	 */
	public final Keys keys = new Keys();

	private final Option<Boolean> debug = this.optionForKey(this.keys.debug);

	private final Option<Boolean> breakable = this.optionForKey(this.keys.breakable);

	private final Option<Integer> enchantmentLevels = this.optionForKey(this.keys.enchantmentLevels);

	private final Option<Integer> renameLevels = this.optionForKey(this.keys.renameLevels);

	private final Option<Integer> repairLevels = this.optionForKey(this.keys.repairLevels);

	private final Option<Integer> repairItems = this.optionForKey(this.keys.repairItems);

	private MyConfig() {
		super(MyConfigModel.class);
	}

	private MyConfig(Consumer<Jankson.Builder> janksonBuilder) {
		super(MyConfigModel.class, janksonBuilder);
	}

	public static MyConfig createAndLoad() {
		var wrapper = new MyConfig();
		wrapper.load();
		return wrapper;
	}

	/**
	 * Same as the no-argument factory, except that the Jankson builder callback is handed to the
	 * superclass constructor before load runs.
	 */
	public static MyConfig createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
		var wrapper = new MyConfig(janksonBuilder);
		wrapper.load();
		return wrapper;
	}

	public boolean debug() {
		return debug.value();
	}

	public void debug(boolean value) {
		debug.set(value);
	}

	public boolean breakable() {
		return breakable.value();
	}

	public void breakable(boolean value) {
		breakable.set(value);
	}

	public int enchantmentLevels() {
		return enchantmentLevels.value();
	}

	public void enchantmentLevels(int value) {
		enchantmentLevels.set(value);
	}

	public int renameLevels() {
		return renameLevels.value();
	}

	public void renameLevels(int value) {
		renameLevels.set(value);
	}

	public int repairLevels() {
		return repairLevels.value();
	}

	public void repairLevels(int value) {
		repairLevels.set(value);
	}

	public int repairItems() {
		return repairItems.value();
	}

	public void repairItems(int value) {
		repairItems.set(value);
	}

	/**
	 * Each key string matches a field name in MyConfigModel, and every option field above is
	 * looked up by one of these keys.
	 */
	public static class Keys {
		public final Option.Key debug = new Option.Key("debug");

		public final Option.Key breakable = new Option.Key("breakable");

		public final Option.Key enchantmentLevels = new Option.Key("enchantmentLevels");

		public final Option.Key renameLevels = new Option.Key("renameLevels");

		public final Option.Key repairLevels = new Option.Key("repairLevels");

		public final Option.Key repairItems = new Option.Key("repairItems");
	}
}
