// Stand-in for Minecraft 1.20.1's ItemStack.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);

	private final class_1792 item;

	private final int count;

	private class_2561 customName;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public class_1792 method_7909() {
		return this.item;
	}

	public int method_7947() {
		return this.count;
	}

	public boolean method_7960() {
		return this.item == class_1802.AIR || this.count <= 0;
	}

	public class_2561 method_7964() {
		return this.customName != null ? this.customName : class_2561.method_30163(this.item.name());
	}

	/**
	 * Copies even an empty stack, whereas the game's copy returns the shared empty stack.
	 */
	public class_1799 method_7972() {
		return new class_1799(this.item, this.count).method_7977(this.customName);
	}

	public class_1799 method_7977(class_2561 name) {
		this.customName = name;
		return this;
	}
}
