/*
 * Runs before the anvil damage step. With breakable true, the game's step goes on unchanged. With
 * it false, the step is cut short and hands back the state it received, so the anvil keeps its
 * damage level.
 */
package syretro.anvilcostadjustment.mixin.anvil;

import net.minecraft.class_2199;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import syretro.anvilcostadjustment.AnvilCostAdjustment;

@Mixin(class_2199.class)
abstract class BreakableMixin {
	private static final String CLASS_ID = "BreakableMixin";

	/**
	 * method_9346 damages the anvil on a take and on a landing; returning its state leaves it as it is.
	 */
	@Inject(method = "method_9346(Lnet/minecraft/class_2680;)Lnet/minecraft/class_2680;", at = @At("HEAD"), cancellable = true)
	private static void onDamage(class_2680 state, CallbackInfoReturnable<class_2680> cir) {
		AnvilCostAdjustment.debugInfo(CLASS_ID + " called onDamage");

		if (AnvilCostAdjustment.CONFIG.breakable()) {
			AnvilCostAdjustment.debugInfo(CLASS_ID + " keep vanilla behaviour");
			return;
		}

		AnvilCostAdjustment.debugInfo(CLASS_ID + " executed onDamage");
		// Setting a return value on this cancellable callback also cancels it, so method_9346's
		// own body never runs.
		cir.setReturnValue(state);
	}
}
