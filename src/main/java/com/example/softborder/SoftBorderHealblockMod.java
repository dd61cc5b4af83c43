/*
 * Loads the config once at startup and, at the end of every server tick, checks each online player
 * against the border. Players outside have method_6073 set to zero and two effects removed on
 * every tick; a per-player cached flag detects crossings, so a title is sent only on the tick the
 * state changes.
 */
package com.example.softborder;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class SoftBorderHealblockMod implements ModInitializer {
	public static SoftBorderConfig CONFIG;

	@Override
	public void onInitialize() {
		CONFIG = SoftBorderConfig.loadOrCreate();
		ServerTickEvents.END_SERVER_TICK.register(this::tick);
	}

	private void tick(MinecraftServer server) {
		for (class_3222 player : server.method_3760().method_14571()) {
			boolean outside = SoftBorderState.isOutside(player, CONFIG);
			if (outside) {
				// Strip absorption hearts and the absorption/regeneration effects every tick while outside
				player.method_6073(0.0f);
				player.method_6016(class_1294.field_5898);
				player.method_6016(class_1294.field_5924);
			}

			// A null means the player has not been seen yet, so this tick only records the state;
			// a player already outside when first seen gets no title.
			Boolean last = SoftBorderState.getCachedOutside(player);
			if (last == null) {
				SoftBorderState.setCachedOutside(player, outside);
				continue;
			}
			if (last != outside) {
				SoftBorderState.setCachedOutside(player, outside);
				if (outside) {
					TitleUtil.sendTitle(player, CONFIG, CONFIG.exitTitle, CONFIG.exitSubtitle);
				} else {
					TitleUtil.sendTitle(player, CONFIG, CONFIG.enterTitle, CONFIG.enterSubtitle);
				}
			}
		}
	}
}
