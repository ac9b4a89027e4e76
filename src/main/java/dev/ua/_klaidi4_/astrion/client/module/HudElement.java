/*
 * Turns a module into a movable panel with a header, and gives its UI helpers to place, size and
 * draw it. x and y are fractions of the space the panel leaves free. So 0 puts it against the left
 * or top edge and 1 flush against the right or bottom, whatever its size. The header takes the top
 * 16 × scale units, or nothing when hidden.
 */
package dev.ua._klaidi4_.astrion.client.module;

import dev.ua._klaidi4_.astrion.engine.api.Renderer;
import dev.ua._klaidi4_.astrion.engine.gui.theme.ThemePalette;

/**
 * A module drawn as a panel: its place on screen, background and header bar.
 */
public abstract class HudElement extends Module {

    /** Position as fractions of the screen left free by the panel. */
    public final Setting<Double> x, y;
    public final Setting<Double> rounding = add(new Setting<>("rounding", 6.0));
    public final Setting<Boolean> showHeader = add(new Setting<>("showHeader", true));

    /** The bounds last drawn. */
    protected float boundsX, boundsY, boundsWidth, boundsHeight;

    protected HudElement(String name, double defaultX, double defaultY) {
        super(name);
        x = add(new Setting<>("x", defaultX));
        y = add(new Setting<>("y", defaultY));
    }

    public float getPixelX(float screenWidth, float width) {
        // Example: x 0.5 on a 480-wide screen with a 116-wide panel gives 0.5 × 364 = 182.
        return x.getValue().floatValue() * (screenWidth - width);
    }

    public float getPixelY(float screenHeight, float height) {
        return y.getValue().floatValue() * (screenHeight - height);
    }

    public float getHeaderHeight(float scale) {
        return showHeader.getValue() ? 16f * scale : 0;
    }

    /** The name's width plus 8 px padding on each side. */
    public float getHeaderWidth(Renderer r, float scale, ThemePalette theme) {
        // At scale 1 the panel must be at least this wide to fit the title.
        return showHeader.getValue() ? (r.getTextWidth(getName(), 10f, theme.fontMedium) + 16f) * scale : 0;
    }

    public void drawBackground(Renderer r, float x, float y, float width, float height, float radius, ThemePalette theme) {
        r.drawRoundedRect(x, y, width, height, radius, theme.background);
    }

    public void renderHeader(Renderer r, float x, float y, float width, float scale, ThemePalette theme) {
        // The corner radius is the rounding setting unscaled, while the height and text grow with
        // scale.
        r.drawRoundedRect(x, y, width, getHeaderHeight(scale), rounding.getValue().floatValue(), theme.header);
        r.drawText(getName(), x + 8f * scale, y + 3f * scale, 10f * scale, theme.textTitle, theme.fontMedium);
    }

    public void updateBounds(float x, float y, float width, float height) {
        boundsX = x;
        boundsY = y;
        boundsWidth = width;
        boundsHeight = height;
    }
}
