package com.example.me.adri.essential_spectrite;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EssentialSpectriteModTest {

    @TempDir
    Path juego;

    @BeforeEach
    void apuntarJuego() {
        System.setProperty("fml.gameDir", juego.toString());
    }

    private Path escribir(String ruta, String texto) throws Exception {
        Path p = juego.resolve(ruta);
        Files.createDirectories(p.getParent());
        return Files.writeString(p, texto);
    }

    @Test
    void borraScriptsViejosYCarpetaSinTocarLosDelUsuario() throws Exception {
        Path viejoServer = escribir("kubejs/server_scripts/metals_spectrite.js", "old");
        Path viejoStartup = escribir("kubejs/startup_scripts/vara_diamante.js", "old");
        escribir("kubejs/server_scripts/essential_spectrite/a/b/nested.js", "old");
        Path propio = escribir("kubejs/server_scripts/mine.js", "mine");

        new EssentialSpectriteMod();

        assertFalse(Files.exists(viejoServer));
        assertFalse(Files.exists(viejoStartup));
        assertFalse(Files.exists(juego.resolve("kubejs/server_scripts/essential_spectrite")));
        assertTrue(Files.exists(propio));
    }
}
