// Stand-in for Minecraft 1.20.1's ForgingScreenHandler: slots 0 and 1 are the inputs, 2 the output.
package net.minecraft;

public abstract class class_4861 extends class_1703 {
	public class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
		for (int i = 0; i < 3; i++) {
			this.slots.add(new class_1735());
		}
	}

	public abstract void method_24928();
}
