// Stand-in for Minecraft 1.20.4's Tessellator: draws its buffer with RenderSystem's shader texture.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_289 {
    private static final class_289 INSTANCE = new class_289();
    private final class_287 buffer = new class_287();

    public static class_289 method_1348() { return INSTANCE; }
    public class_287 method_1349() { return buffer; }
    public void method_1350() { buffer.draw(RenderSystem.shaderTexture); }
}
