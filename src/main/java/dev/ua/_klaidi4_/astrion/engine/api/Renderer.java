/*
 * getTextWidth measures in the units drawText draws in, so panels can be sized before drawing.
 */
package dev.ua._klaidi4_.astrion.engine.api;

/**
 * Draws the engine's text and shapes. Sizes are in engine units; text size is the line height.
 */
public interface Renderer {

    float getTextWidth(String text, float size, String font);

    void drawText(String text, float x, float y, float size, int argb, String font);

    void drawRoundedRect(float x, float y, float width, float height, float radius, int argb);
}
