// Stand-in for Minecraft 1.20.1's Item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_1792(String name, boolean enchantable, class_1792 material) {
	public static final Map<String, class_1792> BY_NAME = new HashMap<>();

	/**
	 * Every item registers itself by name when built; the game keeps items in its registry
	 * instead.
	 */
	public class_1792 {
		BY_NAME.put(name, this);
	}
}
