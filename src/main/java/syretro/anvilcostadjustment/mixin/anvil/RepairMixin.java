package syretro.anvilcostadjustment.mixin.anvil;

import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import syretro.anvilcostadjustment.AnvilCostAdjustment;

@Mixin(class_1706.class)
abstract class RepairMixin extends class_4861 {
	private static final String CLASS_ID = "RepairMixin";

	@Shadow
	private int field_7776;

	@Shadow
	private class_3915 field_7770;

	@Inject(method = "method_24928()V", at = @At("TAIL"))
	private void onRepair(CallbackInfo ci) {
		AnvilCostAdjustment.debugInfo(CLASS_ID + " called onRepair");

		// Skip only when both settings are 0, since either one alone is enough to enable this
		// hook.
		if (AnvilCostAdjustment.CONFIG.repairLevels() == 0 && AnvilCostAdjustment.CONFIG.repairItems() == 0) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " keep vanilla behaviour");
			return;
		}

		var inputSlot1 = this.method_7611(0);
		if (!inputSlot1.method_7681()) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " empty inputSlot1");
			return;
		}

		class_1799 inputStack1 = inputSlot1.method_7677();
		if (inputStack1.method_7960()) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " empty inputStack1");
			return;
		}

		var inputSlot2 = this.method_7611(1);
		if (!inputSlot2.method_7681()) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " empty inputSlot2");
			return;
		}

		class_1799 inputStack2 = inputSlot2.method_7677();
		if (inputStack2.method_7960()) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " empty inputStack2");
			return;
		}

		// Enchanted books belong to EnchantmentMixin, so this hook ignores them.
		if (inputStack2.method_7909().equals(class_1802.field_8598)) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " inputStack2 equals ENCHANTED_BOOK");
			return;
		}

		// A zero value is left as it is, so a combination with no cost never gets one.
		if (this.field_7770.method_17407() == 0) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " invalid repair");
			return;
		}

		// The two settings are independent: repairLevels replaces the level cost, and repairItems
		// replaces a nonzero repair item usage.
		if (AnvilCostAdjustment.CONFIG.repairLevels() != 0) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " executed onRepair repairLevels");
			this.field_7770.method_17404(AnvilCostAdjustment.CONFIG.repairLevels());
		}

		if (AnvilCostAdjustment.CONFIG.repairItems() != 0 && this.field_7776 != 0) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " executed onRepair repairItems");
			this.field_7776 = AnvilCostAdjustment.CONFIG.repairItems();

			// Too few items in slot 1 to pay the configured count: the output is emptied and the
			// cost is set to 0. This runs after the repairLevels step, so the 0 wins over it. For
			// example, with repairItems 4, three items clear the result while four or more keep
			// it.
			if (inputStack2.method_7947() < AnvilCostAdjustment.CONFIG.repairItems()) {
				AnvilCostAdjustment.debugInfo(CLASS_ID + " removed output stack");
				// slot 2 is the anvil output
				this.method_7611(2).method_48931(class_1799.field_8037);

				this.field_7770.method_17404(0);
			}
		}
	}

	public RepairMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
		super(type, syncId, playerInventory, context);
	}
}
