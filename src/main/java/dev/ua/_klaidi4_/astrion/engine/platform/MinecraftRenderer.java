/*
 * Turns engine calls into fills and text on one frame's context, scaling the game's fixed-height
 * font to any size asked for. It holds that frame's context, so AstrionClient builds a new one
 * each frame.
 */
package dev.ua._klaidi4_.astrion.engine.platform;

import dev.ua._klaidi4_.astrion.engine.api.Renderer;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;

/**
 * The Renderer on Minecraft, into one frame's DrawContext. The game has one font: font is not read.
 */
public class MinecraftRenderer implements Renderer {

    private final class_332 context;
    private final class_327 textRenderer = class_310.method_1551().field_1772;

    public MinecraftRenderer(class_332 context) {
        this.context = context;
    }

    @Override
    public float getTextWidth(String text, float size, String font) {
        // The native width scaled by the ratio drawText uses, so measured and drawn text agree.
        return textRenderer.method_1727(text) * size / textRenderer.field_2000;
    }

    /** Scales the game's 9 px line to the size asked for. */
    @Override
    public void drawText(String text, float x, float y, float size, int argb, String font) {
        float scale = size / textRenderer.field_2000;
        class_4587 matrices = context.method_51448();
        matrices.method_22903();
        // Translating before scaling keeps x and y in unscaled units, and the pop restores the
        // matrix for later draws.
        matrices.method_46416(x, y, 0);
        matrices.method_22905(scale, scale, 1f);
        context.method_51433(textRenderer, text, 0, 0, argb, false);
        matrices.method_22909();
    }

    /** Three fills: the middle band at full width, the top and bottom bands cut by the radius. */
    @Override
    public void drawRoundedRect(float x, float y, float width, float height, float radius, int argb) {
        int x1 = Math.round(x), y1 = Math.round(y), x2 = Math.round(x + width), y2 = Math.round(y + height);
        // The radius is capped at half the shorter side, so the outer bands never cross: an 8-high
        // header with radius 6 uses 4. Corners are cut square. Example: 182, 123.6, 116 × 64,
        // radius 6 gives bands 188–292 × 124–130, 182–298 × 130–182 and 188–292 × 182–188.
        int r = Math.round(Math.min(radius, Math.min(width, height) / 2f));
        context.method_25294(x1 + r, y1, x2 - r, y1 + r, argb);
        context.method_25294(x1, y1 + r, x2, y2 - r, argb);
        context.method_25294(x1 + r, y2 - r, x2 - r, y2, argb);
    }
}
