/*
 * Replaces the anvil's level cost with the configured renameLevels when the output item's name
 * differs from the first input's. It runs after the vanilla result update, because it compares
 * against the output stack that update has just filled. It returns early if the setting is zero,
 * if the first input or the output is empty, or if the two names are equal.
 */
package syretro.anvilcostadjustment.mixin.anvil;

import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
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
abstract class RenameMixin extends class_4861 {
	private static final String CLASS_ID = "RenameMixin";

	@Shadow
	private class_3915 field_7770;

	@Inject(method = "method_24928()V", at = @At("TAIL"))
	private void onRename(CallbackInfo ci) {
		AnvilCostAdjustment.debugInfo(CLASS_ID + " called onRename");

		// Zero keeps the vanilla cost, and nothing else is read in that case.
		if (AnvilCostAdjustment.CONFIG.renameLevels() == 0) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " keep vanilla behaviour");
			return;
		}

		// Only slot 0 is required here. The second input is never checked, so a plain rename with
		// slot 1 empty still gets the configured cost.
		var inputSlot = this.method_7611(0);
		if (!inputSlot.method_7681()) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " empty inputSlot");
			return;
		}

		class_1799 inputStack = inputSlot.method_7677();
		if (inputStack.method_7960()) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " empty inputStack");
			return;
		}

		// slot 2 is the anvil output
		var outputSlot = this.method_7611(2);
		// An empty output means the vanilla update produced no result, so there is nothing to
		// price.
		if (!outputSlot.method_7681()) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " empty outputSlot");
			return;
		}

		class_1799 outputStack = outputSlot.method_7677();
		if (outputStack.method_7960()) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " empty outputStack");
			return;
		}

		// A rename is detected only when the name differs between input and output. Equal
		// values leave the cost alone.
		if (inputStack.method_7964().equals(outputStack.method_7964())) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " same name");
			return;
		}

		AnvilCostAdjustment.debugInfo(CLASS_ID + " executed onRename");

		// Unlike the enchantment hook, this does not check whether the stored cost is zero first.
		// Any name change sets the cost, for example to 3 when renameLevels is 3, even if slot 1
		// also holds an item.
		this.field_7770.method_17404(AnvilCostAdjustment.CONFIG.renameLevels());
	}

	public RenameMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
		super(type, syncId, playerInventory, context);
	}
}
