// Stand-in for Forge's FMLPaths, so the mod runs without Forge; the game provides the real one.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR;

    /** The game folder: the system property fml.gameDir, else the working directory. */
    public Path get() {
        return Path.of(System.getProperty("fml.gameDir", "")).toAbsolutePath();
    }
}
