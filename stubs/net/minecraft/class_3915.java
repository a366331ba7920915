// Stand-in for Minecraft 1.20.1's Property, a screen's tracked int.
package net.minecraft;

public abstract class class_3915 {
	private int value;

	public int method_17407() {
		return this.value;
	}

	public void method_17404(int value) {
		this.value = value;
	}

	public static class_3915 method_17403() {
		return new class_3915() {
		};
	}
}
