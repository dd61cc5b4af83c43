/*
 * Decides whether a player lies outside the square border for their dimension, and keeps the last
 * known inside/outside flag per player UUID in a concurrent map that the tick loop reads and
 * updates.
 */
package com.example.softborder;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public final class SoftBorderState {
	private SoftBorderState() {}

	private static final Map<UUID, Boolean> CACHE = new ConcurrentHashMap<>();

	public static boolean isOutside(class_3222 player, SoftBorderConfig cfg) {
		class_3218 level = player.method_51469();
		int r = radiusForLevel(level, cfg);
		if (r <= 0) {
			return false;
		}
		double dx = player.method_23317() - cfg.originX;
		double dz = player.method_23321() - cfg.originZ;
		// Example: with origin 0,0 and radius 2000, x = 2000.5 is outside while x = 2000 is still
		// inside; exceeding the radius on either axis alone is enough.
		return Math.abs(dx) > r || Math.abs(dz) > r;
	}

	private static int radiusForLevel(class_3218 level, SoftBorderConfig cfg) {
		class_5321<class_1937> key = level.method_27983();
		// Keys are compared by identity; any dimension other than these two uses radiusOverworld.
		if (key == class_1937.field_25180) {
			return cfg.radiusNether;
		} else if (key == class_1937.field_25181) {
			return cfg.radiusEnd;
		}
		return cfg.radiusOverworld;
	}

	public static Boolean getCachedOutside(class_3222 player) {
		return CACHE.get(player.method_5667());
	}

	public static void setCachedOutside(class_3222 player, boolean outside) {
		CACHE.put(player.method_5667(), outside);
	}
}
