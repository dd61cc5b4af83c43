// Stands in for Minecraft's dedicated server.
package net.minecraft.server;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.*;

public class MinecraftServer {
	private final class_3324 playerManager = new class_3324();

	public MinecraftServer() throws ReflectiveOperationException {
		// Runs every main entrypoint from Knot.mod when constructed, which Fabric Loader does, not
		// Minecraft's server.
		for (var entrypoint : Knot.mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
	}

	public class_3324 method_3760() { return playerManager; }
	/**
	 * Only fires end-tick listeners; nothing else ticks.
	 */
	public void tick() { ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(this)); }

	public static void main(String[] args) throws ReflectiveOperationException {
		MinecraftServer server = new MinecraftServer();
		class_3222 player = new class_3222(new class_3218(new class_5321<>()));
		server.playerManager.method_14571().add(player);
		for (String x : args) {
			player.x = Double.parseDouble(x);
			player.method_6073(4);
			server.tick();
			player.method_6025(1);
			player.method_6092(new class_1293(class_1294.field_5924));
			System.out.println(x + ": health " + player.health + ", absorption " + player.absorption
				+ ", regeneration " + player.effects.contains(class_1294.field_5924) + ", sent " + player.field_13987.sent);
			player.field_13987.sent.clear();
		}
	}
}
