// Stand-in for Minecraft 1.20.4's Window: a GUI scale and the scaled size, set by the example and tests.
package net.minecraft;

public class class_1041 {
    /**
     * Fixed here, whereas the game computes these from the window.
     */
    public double scaleFactor = 2;
    public int scaledWidth = 480, scaledHeight = 270;

    public double method_4495() { return scaleFactor; }
    public int method_4486() { return scaledWidth; }
    public int method_4502() { return scaledHeight; }
}
