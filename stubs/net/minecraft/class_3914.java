// Stand-in for Minecraft 1.20.1's ScreenHandlerContext.
package net.minecraft;

public interface class_3914 {
	class_3914 field_17304 = new class_3914() {
	};
}
