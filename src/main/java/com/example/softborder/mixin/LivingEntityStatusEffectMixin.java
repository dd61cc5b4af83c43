/*
 * Intercepts method_6092 on class_1309 so that a class_3222 outside the border cannot receive
 * three specific effect types; the call returns false without running. This backs up the tick
 * loop, which removes field_5898 and field_5924 each tick, while field_5915 is stopped only here,
 * as it is being added.
 */
package com.example.softborder.mixin;

import com.example.softborder.SoftBorderHealblockMod;
import com.example.softborder.SoftBorderState;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityStatusEffectMixin {
	@Inject(method = "method_6092(Lnet/minecraft/class_1293;)Z", at = @At("HEAD"), cancellable = true)
	private void softborder$blockAddEffect(class_1293 effect, CallbackInfoReturnable<Boolean> cir) {
		if ((Object) this instanceof class_3222 player) {
			if (SoftBorderState.isOutside(player, SoftBorderHealblockMod.CONFIG)) {
				class_6880<class_1291> type = effect.method_5579();
				if (type == class_1294.field_5924
					|| type == class_1294.field_5915
					|| type == class_1294.field_5898) {
					// Setting a return value on a cancellable callback also cancels the original
					// method body.
					cir.setReturnValue(false);
				}
			}
		}
	}
}
