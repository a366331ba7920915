// Stand-in for Minecraft 1.20.1's Slot.
package net.minecraft;

public class class_1735 {
	/**
	 * The stack is kept in the slot itself, whereas the game's slot reads it from an inventory.
	 */
	private class_1799 stack = class_1799.field_8037;

	public class_1799 method_7677() {
		return this.stack;
	}

	public boolean method_7681() {
		return !this.stack.method_7960();
	}

	public void method_48931(class_1799 stack) {
		this.stack = stack;
	}
}
