/*
 * Tests the soft-border mod: start writes the JSON config and builds a stub server, whose
 * constructor runs the mod's main entrypoints, and join adds a stub player and ticks once. start
 * must come before join, which uses the server start creates.
 */
package com.example.softborder;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class SoftBorderHealblockModTest {
	private static final Path FILE = Path.of("config/softborder_healblock.json");
	private MinecraftServer server;

	private void start(String settings) throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, settings);
		server = new MinecraftServer();
	}

	/**
	 * x 1001 and absorption 4 are set before the tick, so the tests can see what the mod's tick
	 * does to them.
	 */
	private class_3222 join(class_5321<class_1937> world) {
		class_3222 player = new class_3222(new class_3218(world));
		player.x = 1001;
		player.method_6073(4);
		server.method_3760().method_14571().add(player);
		server.tick();
		return player;
	}

	@Test
	public void settingsKeepTheirValuesAndGainTheMissingOnes() throws Exception {
		start("{\"radiusNether\": 500}");
		assertEquals(500, SoftBorderHealblockMod.CONFIG.radiusNether);
		assertTrue(Files.readString(FILE).contains("\"radiusEnd\": 4000"));
		// Malformed JSON; the test expects the default radius of 1000.
		start("{");
		assertEquals(1000, SoftBorderHealblockMod.CONFIG.radiusNether);
	}

	@Test
	public void noHealingOrAbsorptionOutsideTheBorder() throws Exception {
		start("{}");
		class_3222 player = join(class_1937.field_25180);
		player.method_6025(1);
		assertEquals(0, player.absorption, 0);
		assertEquals(10, player.health, 0);
		for (var effect : List.of(class_1294.field_5924, class_1294.field_5915, class_1294.field_5898)) {
			assertFalse(player.method_6092(new class_1293(effect)));
		}
		// The player is not ticked again, so the test expects the new config to apply at heal
		// time, with a zero radius allowing healing.
		start("{\"radiusNether\": 0}");
		player.method_6025(1);
		assertEquals(11, player.health, 0);
	}

	@Test
	public void titleWhenCrossingTheBorder() throws Exception {
		start("{\"titleStayTicks\": 60}");
		class_3222 player = join(new class_5321<>());
		player.x = 2001;
		server.tick();
		player.x = 0;
		server.tick();
		List<Object> sent = player.field_13987.sent;
		assertEquals(List.of(new class_5905(10, 60, 10), new class_5904(class_2561.method_43470("\u00a7cDanger zone"))), sent.subList(0, 2));
		assertEquals(new class_5904(class_2561.method_43470("\u00a7aSafe zone")), sent.get(4));
	}
}
