/*
 * Colours are ARGB: background's top byte 0xC0 is 192 of 255, three quarters opaque.
 */
package dev.ua._klaidi4_.astrion.engine.gui.theme;

/**
 * Fonts and colours the engine's panels draw with. A new palette is the default one.
 */
public class ThemePalette {

    public final String fontMedium = "medium";
    public final int textTitle = 0xFFFFFFFF;
    public final int background = 0xC0101018;
    public final int header = 0xE0202030;
}
