/*
 * The client object is shared by every test, so newGame resets its player and target before each
 * one.
 */
package dev.ua._klaidi4_.astrion;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.class_310;
import net.minecraft.class_746;

/** A new survival player, no target; the mod started through the example with a config file. */
abstract class GameTest {

    final class_310 mc = class_310.method_1551();

    @BeforeEach
    void newGame() {
        mc.field_1724 = new class_746();
        mc.field_1692 = null;
    }

    /** Starts the mod with these lines in config/astrion.properties, then draws a frame. */
    static List<String> startAndDraw(String... config) throws Exception {
        Path file = Path.of("config", "astrion.properties");
        Files.createDirectories(file.getParent());
        // Each string becomes one key=value line.
        Files.write(file, List.of(config));
        try {
            Example.start();
        } finally {
            // The file exists only while start reads it, so later starts see no config and use
            // defaults.
            Files.delete(file);
        }
        return Example.frame();
    }
}
