// Stands in for Minecraft's StatusEffects.
package net.minecraft;

public interface class_1294 {
	class_6880<class_1291> field_5924 = new class_6880<>(), field_5915 = new class_6880<>(), field_5898 = new class_6880<>();
}
