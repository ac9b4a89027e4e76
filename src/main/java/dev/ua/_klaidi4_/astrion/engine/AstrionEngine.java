/*
 * Keeps the platform and theme that the engine's drawing code shares. The constructor records
 * itself as the static instance, so the newest engine replaces the old one, and getInstance gives
 * null until one is built.
 */
package dev.ua._klaidi4_.astrion.engine;

import dev.ua._klaidi4_.astrion.engine.api.Platform;
import dev.ua._klaidi4_.astrion.engine.gui.theme.ThemePalette;

/**
 * The one engine instance, created by the mod's start, holding the platform and the theme.
 */
public class AstrionEngine {

    private static AstrionEngine instance;

    private final Platform platform;
    private final ThemePalette theme;

    public AstrionEngine(Platform platform, ThemePalette theme) {
        this.platform = platform;
        this.theme = theme;
        instance = this;
    }

    public static AstrionEngine getInstance() { return instance; }

    public Platform getPlatform() { return platform; }

    public ThemePalette getTheme() { return theme; }
}
