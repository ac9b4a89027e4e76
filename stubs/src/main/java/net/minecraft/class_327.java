// Stand-in for Minecraft 1.20.4's TextRenderer: every character is 6 px wide, lines 9 px high.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) { return text.length() * 6; }
}
