/*
 * Checks what constructing EssentialSpectriteMod does to a game folder, which each test points at
 * a fresh temporary directory through the fml.gameDir system property. Construction deletes old
 * scripts and a nested script folder but leaves the user's own scripts. It installs eight scripts
 * and 47 assets whose bytes match the classpath resources, and it installs again over edited
 * copies. Tests share only the SCRIPTS table and the helpers that write files and read resources.
 */
package com.example.me.adri.essential_spectrite;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EssentialSpectriteModTest {

    // Installed name and name in the jar of each script, as the class lists them.
    private static final String[][] SCRIPTS = {
        {"server_scripts", "essential_spectrite_metals.js", "metals_spectrite.js"},
        {"server_scripts", "essential_spectrite_mining.js", "spectrite_mining.js"},
        {"server_scripts", "essential_spectrite_templates.js", "templates_spectrite.js"},
        {"server_scripts", "essential_spectrite_sword_power.js", "espada_spectrite_poder.js"},
        {"server_scripts", "essential_spectrite_pickaxe_power.js", "pico_spectrite_poder.js"},
        {"startup_scripts", "essential_spectrite_items.js", "spectrite_item.js"},
        {"startup_scripts", "essential_spectrite_template.js", "spectrite_upgrade_smithing_template.js"},
        {"startup_scripts", "essential_spectrite_rods.js", "vara_diamante.js"},
    };

    /**
     * JUnit gives each test its own empty directory, so files from one test never reach another.
     */
    @TempDir
    Path juego;

    @BeforeEach
    void apuntarJuego() {
        // This must run before any construction, because the mod resolves the game folder from
        // this property when it is built.
        System.setProperty("fml.gameDir", juego.toString());
    }

    /**
     * Creates any missing parent folders under the game folder and returns the path that was
     * written.
     */
    private Path escribir(String ruta, String texto) throws Exception {
        Path p = juego.resolve(ruta);
        Files.createDirectories(p.getParent());
        return Files.writeString(p, texto);
    }

    @Test
    void borraScriptsViejosYCarpetaSinTocarLosDelUsuario() throws Exception {
        Path viejoServer = escribir("kubejs/server_scripts/metals_spectrite.js", "old");
        Path viejoStartup = escribir("kubejs/startup_scripts/vara_diamante.js", "old");
        // A folder nested two levels deep shows that the whole essential_spectrite folder is
        // deleted with its contents, not only when empty.
        escribir("kubejs/server_scripts/essential_spectrite/a/b/nested.js", "old");
        Path propio = escribir("kubejs/server_scripts/mine.js", "mine");

        new EssentialSpectriteMod();

        assertFalse(Files.exists(viejoServer));
        assertFalse(Files.exists(viejoStartup));
        assertFalse(Files.exists(juego.resolve("kubejs/server_scripts/essential_spectrite")));
        // A user script beside the deleted ones must survive.
        assertTrue(Files.exists(propio));
    }

    /**
     * If the resource is missing, the stream is null and readAllBytes throws, so the test fails.
     */
    private static byte[] recurso(String ruta) throws Exception {
        try (InputStream is = EssentialSpectriteMod.class.getResourceAsStream(ruta)) {
            return is.readAllBytes();
        }
    }

    @Test
    void instalaLosOchoScriptsYRestauraLosEditados() throws Exception {
        new EssentialSpectriteMod();
        for (String[] s : SCRIPTS) {
            // Column 1 is the installed name and column 2 the name in the jar, so each pair is
            // compared across the rename.
            byte[] instalado = Files.readAllBytes(juego.resolve("kubejs/" + s[0] + "/" + s[1]));
            assertArrayEquals(recurso("/scripts/" + s[0] + "/" + s[2]), instalado, s[1]);
        }

        Path editado = escribir("kubejs/server_scripts/essential_spectrite_metals.js", "edited");
        // A second construction must overwrite the edited copy, not skip files that already exist.
        new EssentialSpectriteMod();
        assertArrayEquals(recurso("/scripts/server_scripts/metals_spectrite.js"), Files.readAllBytes(editado));
    }

    @Test
    void instalaLos47AssetsEnElNamespaceKubejs() throws Exception {
        new EssentialSpectriteMod();
        Path assets = juego.resolve("kubejs/assets/kubejs");
        List<Path> instalados;
        try (Stream<Path> walk = Files.walk(assets)) {
            instalados = walk.filter(Files::isRegularFile).toList();
        }
        // Only regular files are counted, so folders created along the way do not change the
        // total.
        assertEquals(47, instalados.size());
        for (Path p : instalados) {
            String relativa = assets.relativize(p).toString();
            // Assets come from the essential_spectrite namespace in the jar but are installed
            // under kubejs.
            assertArrayEquals(recurso("/assets/essential_spectrite/" + relativa), Files.readAllBytes(p), relativa);
        }
    }
}
