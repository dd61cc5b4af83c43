/*
 * Sends a configurable title and subtitle to one player as three packets through field_13987, in
 * the order timing, title, subtitle, and sends nothing when sendTitles is off.
 */
package com.example.softborder;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_5905;

public final class TitleUtil {
	private TitleUtil() {}

	public static void sendTitle(class_3222 player, SoftBorderConfig cfg, String title, String subtitle) {
		if (!cfg.sendTitles) return;
		player.field_13987.method_14364(
			new class_5905(cfg.titleFadeInTicks, cfg.titleStayTicks, cfg.titleFadeOutTicks)
		);
		player.field_13987.method_14364(new class_5904(class_2561.method_43470(title)));
		player.field_13987.method_14364(new class_5903(class_2561.method_43470(subtitle)));
	}
}
