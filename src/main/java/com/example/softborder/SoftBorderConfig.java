/*
 * Holds the border and title settings as public fields, stored as pretty-printed JSON in the
 * Fabric config directory. loadOrCreate writes defaults when the file is absent, otherwise parses
 * it and writes the result back, and on a read or parse error returns defaults without touching
 * the file.
 */
package com.example.softborder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class SoftBorderConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final String FILE_NAME = "softborder_healblock.json";

	/**
	 * The border is a square centred on originX/originZ; a radius of zero or less disables it in
	 * that dimension.
	 */
	public int originX = 0;
	public int originZ = 0;
	public int radiusOverworld = 2000;
	public int radiusNether = 1000;
	public int radiusEnd = 4000;

	public boolean sendTitles = true;
	public String enterTitle = "\u00a7aSafe zone";
	public String enterSubtitle = "\u00a77Healing is enabled again.";
	public String exitTitle = "\u00a7cDanger zone";
	public String exitSubtitle = "\u00a77No healing or absorption outside the border.";
	public int titleFadeInTicks = 10;
	public int titleStayTicks = 40;
	public int titleFadeOutTicks = 10;

	public static SoftBorderConfig loadOrCreate() {
		Path path = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
		if (!Files.exists(path)) {
			SoftBorderConfig cfg = new SoftBorderConfig();
			write(path, cfg);
			return cfg;
		}
		try {
			String json = Files.readString(path, StandardCharsets.UTF_8);
			SoftBorderConfig cfg = GSON.fromJson(json, SoftBorderConfig.class);
			// Gson returns null for an empty file, so defaults stand in.
			if (cfg == null) cfg = new SoftBorderConfig();
			// Write back to fill any missing new fields
			write(path, cfg);
			return cfg;
		} catch (IOException | JsonSyntaxException e) {
			return new SoftBorderConfig();
		}
	}

	/**
	 * Creates the config directory if needed; write failures are swallowed, so callers still get
	 * their in-memory config.
	 */
	private static void write(Path path, SoftBorderConfig cfg) {
		try {
			Files.createDirectories(path.getParent());
			Files.writeString(path, GSON.toJson(cfg), StandardCharsets.UTF_8);
		} catch (IOException ignored) {
		}
	}
}
