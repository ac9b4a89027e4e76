/*
 * Builds the engine, both modules and their settings once, when Fabric starts the client, then
 * registers one HUD listener that draws the modules every frame. The modules must exist before the
 * config is read, because load only fills settings they have already added. The file is read only
 * here, so an edited file takes effect at the next start.
 */
package dev.ua._klaidi4_.astrion;

import dev.ua._klaidi4_.astrion.client.module.impl.hud.hunger.HungerOverlayModule;
import dev.ua._klaidi4_.astrion.client.module.impl.render.healthindicator.HealthIndicatorModule;
import dev.ua._klaidi4_.astrion.engine.AstrionEngine;
import dev.ua._klaidi4_.astrion.engine.gui.theme.ThemePalette;
import dev.ua._klaidi4_.astrion.engine.platform.MinecraftRenderer;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;

/**
 * The client entrypoint: creates the engine and both modules, applies config/astrion.properties
 * when it exists, and draws the modules at the end of each HUD frame.
 */
public class AstrionClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Engine units are the game's scaled GUI pixels.
        new AstrionEngine(() -> (float) class_310.method_1551().method_22683().method_4495(), new ThemePalette());
        // The engine is not kept here. Its constructor records it as AstrionEngine's instance, and
        // the scale lambda reads the GUI scale again on each call.
        HungerOverlayModule hungerOverlay = new HungerOverlayModule();
        HealthIndicatorModule healthIndicator = new HealthIndicatorModule();

        Path configFile = Path.of("config", "astrion.properties");
        if (Files.exists(configFile)) {
            Properties config = new Properties();
            try (Reader reader = Files.newBufferedReader(configFile)) {
                config.load(reader);
            } catch (IOException e) {
                // A read failure stops start-up instead of falling back to defaults, and a bad
                // number thrown from Setting.parse in load does the same.
                throw new UncheckedIOException(e);
            }
            hungerOverlay.load(config);
            healthIndicator.load(config);
        }

        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            int width = context.method_51421();
            int height = context.method_51443();
            hungerOverlay.render(class_310.method_1551().field_1705, context, width, height);
            // A new renderer each frame, because it wraps that frame's context.
            healthIndicator.render(new MinecraftRenderer(context), width, height, tickDelta);
            healthIndicator.renderItems(width, height, tickDelta);
        });
    }
}
