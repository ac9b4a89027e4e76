// Stand-in for Minecraft 1.20.4's DrawContext: each draw adds a line to RenderSystem.DRAWN.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import org.joml.Vector3f;

public class class_332 {
    private final class_310 client;
    private final class_4587 matrices = new class_4587();

    public class_332(class_310 client, class_4597.class_4598 vertexConsumers) { this.client = client; }

    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        RenderSystem.DRAWN.add(String.format("sprite %s %d,%d %dx%d color %s", sprite, x, y, width, height, RenderSystem.shaderColorText()));
    }

    /**
     * Corners are kept as given; the game swaps reversed corners.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        RenderSystem.DRAWN.add(String.format("fill %s %s #%08X", at(x1, y1), at(x2, y2), color));
    }

    /**
     * Shadow flag ignored; the game also draws a shadow copy.
     */
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        RenderSystem.DRAWN.add(String.format("text '%s' %s #%08X", text, at(x, y), color));
        return x + textRenderer.method_1727(text);
    }

    private String at(int x, int y) {
        Vector3f p = matrices.method_23760().method_23761().transformPosition(x, y, 0, new Vector3f());
        return String.format("%.1f,%.1f", p.x, p.y);
    }

    public class_4587 method_51448() { return matrices; }
    public int method_51421() { return client.method_22683().method_4486(); }
    public int method_51443() { return client.method_22683().method_4502(); }
}
