/*
 * Cancels method_6025 on class_1309 at its head whenever the entity is a class_3222 that
 * SoftBorderState reports as outside the border; other entities, and players inside, run it
 * unchanged.
 */
package com.example.softborder.mixin;

import com.example.softborder.SoftBorderHealblockMod;
import com.example.softborder.SoftBorderState;

import net.minecraft.class_1309;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityHealMixin {
	@Inject(method = "method_6025(F)V", at = @At("HEAD"), cancellable = true)
	private void softborder$blockHeal(float amount, CallbackInfo ci) {
		// The Object cast lets the pattern match compile, since the mixin class is unrelated to
		// class_3222; at runtime this is the target instance.
		if ((Object) this instanceof class_3222 player) {
			if (SoftBorderState.isOutside(player, SoftBorderHealblockMod.CONFIG)) {
				ci.cancel();
			}
		}
	}
}
