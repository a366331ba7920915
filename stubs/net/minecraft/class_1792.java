// Stand-in for Minecraft 1.20.1's Item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
	public static final Map<String, class_1792> BY_NAME = new HashMap<>();

	final String name;

	final boolean enchantable;

	/** The item that repairs this one, or null. */
	final class_1792 material;

	class_1792(String name, boolean enchantable, class_1792 material) {
		this.name = name;
		this.enchantable = enchantable;
		this.material = material;
		BY_NAME.put(name, this);
	}
}
