// Stand-in for Minecraft 1.20.1's AnvilScreenHandler.
package net.minecraft;

public class class_1706 extends class_4861 {
	private final class_3915 field_7770 = class_3915.method_17403();

	private int field_7776;

	private String field_7774;

	public class_2680 anvil = new class_2680("anvil");

	public class_1706(int syncId, class_1661 playerInventory, class_3914 context) {
		super(null, syncId, playerInventory, context);
	}

	/** Not the game's formula, see the README. */
	@Override
	public void method_24928() {
		class_1799 left = this.method_7611(0).method_7677();
		class_1799 right = this.method_7611(1).method_7677();
		class_1799 output = left.method_7972();
		int cost = 0;
		this.field_7776 = 0;
		if ((right.method_7909() == class_1802.field_8598 || right.method_7909() == left.method_7909()) && left.method_7909().enchantable()) {
			cost = 3;
		} else if (right.method_7909() == left.method_7909().material()) {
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
				+ " output=" + (output.method_7960() ? "empty" : output.method_7964().string()) + " anvil=" + this.anvil.name();
	}

	/** Damages the anvil on every take, where the game does it by chance. */
	public void method_24923(class_1657 player, class_1799 stack) {
		// Player and stack are ignored: unlike the game, this charges no levels and leaves the
		// inputs in place.
		this.anvil = class_2199.method_9346(this.anvil);
	}

	/**
	 * Keeps the name unchecked, always recalculates and returns true; the game sanitizes the name
	 * first.
	 */
	public boolean method_7625(String newItemName) {
		this.field_7774 = newItemName;
		this.method_24928();
		return true;
	}
}
