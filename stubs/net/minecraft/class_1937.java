// Stands in for Minecraft's World.
package net.minecraft;

public interface class_1937 {
	class_5321<class_1937> field_25180 = new class_5321<>(), field_25181 = new class_5321<>();
}
