/*
 * Replaces the anvil's level cost with the configured enchantmentLevels when the second input is
 * an enchanted book. The hook runs after the vanilla result update and only rewrites the cost that
 * update stored. It returns early with the cost untouched if the setting is zero, if either input
 * slot is empty, if the second item is not an enchanted book, or if the stored cost is zero.
 */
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
abstract class EnchantmentMixin extends class_4861 {
	/**
	 * Prefix for every debug message, so log lines show which of the anvil hooks wrote them.
	 */
	private static final String CLASS_ID = "EnchantmentMixin";

	@Shadow
	private class_3915 field_7770;

	/**
	 * Runs at the tail of updateResult, so the value set below overrides the level cost that
	 * updateResult stored.
	 */
	@Inject(method = "method_24928()V", at = @At("TAIL"))
	private void onEnchantment(CallbackInfo ci) {
		AnvilCostAdjustment.debugInfo(CLASS_ID + " called onEnchantment");

		// The setting is read before any slot is inspected, so the default of zero costs nothing
		// beyond this check.
		if (AnvilCostAdjustment.CONFIG.enchantmentLevels() == 0) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " keep vanilla behaviour");
			return;
		}

		// Slot 0 is the item being enchanted. Each input is checked at both the slot level and the
		// stack level, and either check failing ends the hook.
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

		// Only applies when slot 1 holds an enchanted book. RepairMixin takes every other item
		// and skips this one, so the two never both change the cost.
		if (!inputStack2.method_7909().equals(class_1802.field_8598)) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " inputStack2 not equals ENCHANTED_BOOK");
			return;
		}

		// A stored cost of zero is logged as an invalid combination and left at zero, so a pairing
		// that vanilla rejected is not given the configured price.
		if (this.field_7770.method_17407() == 0) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " invalid enchantment");
			return;
		}

		AnvilCostAdjustment.debugInfo(CLASS_ID + " executed onEnchantment");

		// The configured value replaces the cost outright instead of being added to it. For
		// example, with enchantmentLevels 5, a vanilla cost of 12 and one of 30 both become 5.
		this.field_7770.method_17404(AnvilCostAdjustment.CONFIG.enchantmentLevels());
	}

	public EnchantmentMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
		super(type, syncId, playerInventory, context);
	}
}
