// Stand-in for Minecraft 1.20.1's AnvilBlock.
package net.minecraft;

public class class_2199 {
	/** The next, more damaged anvil, or null where it breaks. */
	public static class_2680 method_9346(class_2680 state) {
		return switch (state.name()) {
			case "anvil" -> new class_2680("chipped_anvil");
			case "chipped_anvil" -> new class_2680("damaged_anvil");
			default -> null;
		};
	}
}
