// Stands in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1309 {
	public final class_3244 field_13987 = new class_3244();
	private final UUID uuid = UUID.randomUUID();
	private final class_3218 world;
	/**
	 * Plain fields; Minecraft keeps position in a Vec3d.
	 */
	public double x, z;

	public class_3222(class_3218 world) { this.world = world; }
	public class_3218 method_51469() { return world; }
	public double method_23317() { return x; }
	public double method_23321() { return z; }
	public UUID method_5667() { return uuid; }
}
