// Stands in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1309 {
	public float health = 10, absorption;
	public final Set<class_6880<class_1291>> effects = new HashSet<>();

	/**
	 * Caps at 20; Minecraft's heal caps at getMaxHealth instead.
	 */
	public void method_6025(float amount) { health = Math.min(health + amount, 20); }
	public boolean method_6092(class_1293 effect) { return effects.add(effect.method_5579()); }
	public void method_6016(class_6880<class_1291> type) { effects.remove(type); }
	public void method_6073(float amount) { absorption = amount; }
}
