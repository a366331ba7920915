// Stand-in for Minecraft 1.20.1's AnvilScreenHandler.
package net.minecraft;

public class class_1706 extends class_4861 {
	private final class_3915 field_7770 = class_3915.method_17403();

	private int field_7776;

	private String field_7774;

	public class_1706(int syncId, class_1661 playerInventory, class_3914 context) {
		super(null, syncId, playerInventory, context);
	}

	/**
	 * Not the game's formula: a book on an enchantable item costs 3, a repair 1 for each of up to four
	 * items used, a new name 1 more. What can't be done leaves no output and 0.
	 */
	@Override
	public void method_24928() {
		class_1799 left = this.method_7611(0).method_7677();
		class_1799 right = this.method_7611(1).method_7677();
		class_1799 output = left.method_7972();
		int cost = 0;
		this.field_7776 = 0;
		if (right.method_7909() == class_1802.field_8598 && left.method_7909().enchantable) {
			cost = 3;
		} else if (right.method_7909() == left.method_7909().material) {
			this.field_7776 = Math.min(right.method_7947(), 4);
			cost = this.field_7776;
		}
		class_2561 name = class_2561.method_30163(this.field_7774);
		if (cost == 0 && !right.method_7960()) {
			output = class_1799.field_8037;
		} else if (this.field_7774 != null && !left.method_7960() && !name.equals(left.method_7964())) {
			output.method_7977(name);
			cost++;
		}
		this.method_7611(2).method_48931(cost == 0 ? class_1799.field_8037 : output);
		this.field_7770.method_17404(cost);
	}

	@Override
	public String toString() {
		class_1799 output = this.method_7611(2).method_7677();
		return "levelCost=" + this.field_7770.method_17407() + " repairItemUsage=" + this.field_7776
				+ " output=" + (output.method_7960() ? "empty" : output.method_7964().string());
	}

	public boolean method_7625(String newItemName) {
		this.field_7774 = newItemName;
		this.method_24928();
		return true;
	}
}
