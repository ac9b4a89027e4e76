// Stand-in for Blaze3D's RenderSystem: the render state, and DRAWN, where each stand-in draw adds a line.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5944;

public final class RenderSystem {
    public static final List<String> DRAWN = new ArrayList<>();
    public static final float[] shaderColor = {1f, 1f, 1f, 1f};
    public static boolean blend;
    public static class_2960 shaderTexture;

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    /**
     * Empty here, and setShader ignores its program. Blaze3D sets the standard alpha blend
     * function and the active shader.
     */
    public static void defaultBlendFunc() { }
    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }
    public static void setShaderTexture(int unit, class_2960 texture) { shaderTexture = texture; }
    public static void setShader(Supplier<class_5944> program) { }

    public static String shaderColorText() {
        return String.format("%.2f,%.2f,%.2f,%.2f", shaderColor[0], shaderColor[1], shaderColor[2], shaderColor[3]);
    }
}
