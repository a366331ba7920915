// Stand-in for Minecraft 1.20.1's Items.
package net.minecraft;

public class class_1802 {
	public static final class_1792 AIR = new class_1792("air", false, null);

	public static final class_1792 field_8598 = new class_1792("enchanted_book", false, null);

	public static final class_1792 DIAMOND = new class_1792("diamond", false, null);

	/**
	 * The repair material sits on the item here; in the game, the sword's tool material decides
	 * repairs.
	 */
	public static final class_1792 DIAMOND_SWORD = new class_1792("diamond_sword", true, DIAMOND);
}
