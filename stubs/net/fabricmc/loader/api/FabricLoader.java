// Stands in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
	public static FabricLoader getInstance() { return new FabricLoader(); }
	/**
	 * Relative to the working directory, unlike the real loader's game directory.
	 */
	public Path getConfigDir() { return Path.of("config"); }
}
