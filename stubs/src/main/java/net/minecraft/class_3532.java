// Stand-in for Minecraft 1.20.4's MathHelper.
package net.minecraft;

public class class_3532 {
    public static int method_15386(float value) { return (int) Math.ceil(value); }
}
