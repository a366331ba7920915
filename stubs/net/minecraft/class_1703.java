// Stand-in for Minecraft 1.20.1's ScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only a list of slots, which are read by index.
 */
public abstract class class_1703 {
	protected final List<class_1735> slots = new ArrayList<>();

	public class_1735 method_7611(int index) {
		return this.slots.get(index);
	}
}
