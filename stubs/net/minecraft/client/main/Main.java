// Stand-in for Minecraft 1.20.1's client main class: plays one anvil use.
package net.minecraft.client.main;

import net.minecraft.class_1706;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3914;

public class Main {
	/** Arguments: see the README. */
	public static void main(String[] args) {
		var anvil = new class_1706(0, null, class_3914.field_17304);
		anvil.method_7611(0).method_48931(stack(args[0]));
		anvil.method_7611(1).method_48931(stack(args.length > 1 ? args[1] : "-"));
		anvil.method_7625(args.length > 2 ? args[2] : null);
		if (anvil.method_7611(2).method_7681()) {
			anvil.method_24923(null, anvil.method_7611(2).method_7677());
		}
		// Prints the result and returns, whereas the game's main runs until the client closes.
		System.out.println(anvil);
	}

	private static class_1799 stack(String arg) {
		String[] parts = arg.split("\\*");
		class_1792 item = arg.equals("-") ? class_1799.field_8037.method_7909() : class_1792.BY_NAME.get(parts[0]);
		return new class_1799(item, parts.length > 1 ? Integer.parseInt(parts[1]) : 1);
	}
}
