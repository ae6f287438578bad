/*
 * Copies bundled KubeJS scripts and asset files from the mod's classpath resources into the game
 * directory's kubejs folder when Forge constructs the mod. The constructor first deletes script
 * files left under older names, then writes each script under its new name, then copies the
 * language, sound and texture files into kubejs/assets/kubejs. Every copy overwrites what is
 * already on disk. Each IOException is ignored, so a file that cannot be read or written is
 * skipped and the remaining steps still run.
 */
package com.example.me.adri.essential_spectrite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Forge finds this class through the annotation and calls its constructor while loading mods, so
 * all the file work below happens at that point.
 */
@Mod("essential_spectrite")
public class EssentialSpectriteMod {

    /**
     * Deletions run before installs. The deleted names are the resource names, and the installed
     * copies carry an essential_spectrite_ prefix, so the cleanup never removes a file that this
     * constructor writes.
     */
    public EssentialSpectriteMod() {
        borrarScriptViejo("server_scripts",  "metals_spectrite.js");
        borrarScriptViejo("server_scripts",  "spectrite_mining.js");
        borrarScriptViejo("server_scripts",  "templates_spectrite.js");
        borrarScriptViejo("server_scripts",  "espada_spectrite_poder.js");
        borrarScriptViejo("startup_scripts", "spectrite_item.js");
        borrarScriptViejo("startup_scripts", "spectrite_upgrade_smithing_template.js");
        borrarScriptViejo("startup_scripts", "vara_diamante.js");

        // The destination name comes before the resource name. For example, the resource
        // /scripts/server_scripts/metals_spectrite.js is written to
        // kubejs/server_scripts/essential_spectrite_metals.js.
        instalarScript("server_scripts", "essential_spectrite_metals.js",              "metals_spectrite.js");
        instalarScript("server_scripts", "essential_spectrite_mining.js",              "spectrite_mining.js");
        instalarScript("server_scripts", "essential_spectrite_templates.js",           "templates_spectrite.js");
        instalarScript("server_scripts", "essential_spectrite_sword_power.js",         "espada_spectrite_poder.js");
        instalarScript("server_scripts", "essential_spectrite_pickaxe_power.js",       "pico_spectrite_poder.js");
        instalarScript("startup_scripts", "essential_spectrite_items.js",              "spectrite_item.js");
        instalarScript("startup_scripts", "essential_spectrite_template.js",           "spectrite_upgrade_smithing_template.js");
        instalarScript("startup_scripts", "essential_spectrite_rods.js",               "vara_diamante.js");

        // Assets go into the kubejs namespace rather than the mod's own. For example,
        // /assets/essential_spectrite/lang/en_us.json becomes
        // kubejs/assets/kubejs/lang/en_us.json.
        instalarAsset("lang", "en_us.json");
        instalarAsset("lang", "es_es.json");

        instalarAsset("sounds", "explode1.ogg");
        instalarAsset("sounds", "explode2.ogg");
        instalarAsset("sounds", "explode3.ogg");
        instalarAsset("sounds", "fatality.ogg");

        instalarAsset("textures/item", "spectrite_fragment.png");
        instalarAsset("textures/item", "gema_spectrite.png");
        instalarAsset("textures/item", "spectrite_upgrade_smithing_template.png");
        instalarAsset("textures/item", "vara_diamante.png");
        // Each .mcmeta file sits beside the texture of the same name. They are copied
        // independently, so the order within a pair does not matter.
        instalarAsset("textures/item", "diamond_spectrite_sword.png.mcmeta");
        instalarAsset("textures/item", "diamond_spectrite_sword.png");
        instalarAsset("textures/item", "gema_spectrite.png.mcmeta");
        instalarAsset("textures/item", "diamond_spectrite_axe.png.mcmeta");
        instalarAsset("textures/item", "diamond_spectrite_axe.png");
        instalarAsset("textures/item", "diamond_spectrite_shovel.png");
        instalarAsset("textures/item", "diamond_spectrite_shovel.png.mcmeta");
        instalarAsset("textures/item", "diamond_spectrite_pickaxe.png");
        instalarAsset("textures/item", "diamond_spectrite_pickaxe.png.mcmeta");
        instalarAsset("textures/item", "special_spectrite_pickaxe.png.mcmeta");
        instalarAsset("textures/item", "special_spectrite_pickaxe.png");

        instalarAsset("textures/item", "special_spectrite_axe.png.mcmeta");
        instalarAsset("textures/item", "special_spectrite_axe.png");

        instalarAsset("textures/item", "special_spectrite_sword.png.mcmeta");
        instalarAsset("textures/item", "special_spectrite_sword.png");

        instalarAsset("textures/item", "special_spectrite_shovel.png.mcmeta");
        instalarAsset("textures/item", "special_spectrite_shovel.png");
        instalarAsset("textures/item", "spectrite_rod.png");
        instalarAsset("textures/item", "spectrite_rod.png.mcmeta");
        instalarAsset("textures/item", "spectrite_boots.png.mcmeta");
        instalarAsset("textures/item", "spectrite_boots.png");
        instalarAsset("textures/item", "spectrite_chestplate.png");
        instalarAsset("textures/item", "spectrite_chestplate.png.mcmeta");
        instalarAsset("textures/item", "spectrite_leggings.png.mcmeta");
        instalarAsset("textures/item", "spectrite_leggings.png");
        instalarAsset("textures/item", "spectrite_helmet.png");
        instalarAsset("textures/item", "spectrite_helmet.png.mcmeta");
        instalarAsset("textures/block", "end_spectrite_ore.png");
        instalarAsset("textures/block", "deepslate_spectrite_ore.png");
        instalarAsset("textures/block", "stone_spectrite_ore.png");
        instalarAsset("textures/block", "spectrite_block.png");
        instalarAsset("textures/block", "deepslate_spectrite_ore.png.mcmeta");
        instalarAsset("textures/block", "end_spectrite_ore.png.mcmeta");
        instalarAsset("textures/block", "spectrite_block.png.mcmeta");
        instalarAsset("textures/block", "stone_spectrite_ore.png.mcmeta");

        instalarAsset("textures/models/armor", "spectrite_armor_layer_1.png");
        instalarAsset("textures/models/armor", "spectrite_armor_layer_2.png");
    }

    /**
     * Besides the named file, every call also removes the whole kubejs/<tipo>/essential_spectrite
     * folder tree, whatever nombre is.
     */
    private void borrarScriptViejo(String tipo, String nombre) {
        try {
            Path target = FMLPaths.GAMEDIR.get()
                    .resolve("kubejs").resolve(tipo).resolve(nombre);
            Files.deleteIfExists(target);

            Path subfolder = FMLPaths.GAMEDIR.get()
                    .resolve("kubejs").resolve(tipo).resolve("essential_spectrite");
            // Files.walk throws when its start path is missing, and this check skips that case.
            if (Files.exists(subfolder)) {
                try (Stream<Path> walk = Files.walk(subfolder)) {
                    // Reverse order so children are deleted before their parent directories
                    walk.sorted((a, b) -> b.compareTo(a))
                            .forEach(p -> {
                                // A failed delete is skipped without stopping the loop. A parent
                                // of an entry that stayed behind then also fails to delete,
                                // because it is not empty.
                                try { Files.delete(p); } catch (IOException ignored) {}
                            });
                }
            }
        } catch (IOException ignored) {}
    }

    /**
     * The source is read from /scripts/<tipo>/<nombreOrigen> on the classpath, while the target
     * under kubejs/<tipo> uses nombreDestino.
     */
    private void instalarScript(String tipo, String nombreDestino, String nombreOrigen) {
        try {
            Path target = FMLPaths.GAMEDIR.get()
                    .resolve("kubejs").resolve(tipo).resolve(nombreDestino);
            // Files.copy does not create missing directories, so the parent folder is made first.
            Files.createDirectories(target.getParent());

            try (InputStream is = getClass().getResourceAsStream("/scripts/" + tipo + "/" + nombreOrigen)) {
                // getResourceAsStream returns null for a resource that is not bundled. In that
                // case only the directories are left behind and no file is written.
                if (is != null) {
                    // REPLACE_EXISTING means each launch overwrites any edits made to the
                    // installed copy.
                    Files.copy(is, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException ignored) {}
    }

    /**
     * Source and target share subRuta and nombre. For example, ("sounds", "fatality.ogg") copies
     * /assets/essential_spectrite/sounds/fatality.ogg to kubejs/assets/kubejs/sounds/fatality.ogg.
     */
    private void instalarAsset(String subRuta, String nombre) {
        try {
            Path target = FMLPaths.GAMEDIR.get()
                    .resolve("kubejs").resolve("assets").resolve("kubejs")
                    .resolve(subRuta).resolve(nombre);
            Files.createDirectories(target.getParent());

            String resourcePath = "/assets/essential_spectrite/" + subRuta + "/" + nombre;
            try (InputStream is = getClass().getResourceAsStream(resourcePath)) {
                if (is != null) {
                    Files.copy(is, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException ignored) {}
    }
}
