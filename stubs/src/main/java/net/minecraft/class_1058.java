// Stand-in for Minecraft 1.20.4's Sprite: a 1/16 by 1/16 cell of its atlas.
package net.minecraft;

public class class_1058 {
    private final float u, v;

    class_1058(float u, float v) {
        this.u = u;
        this.v = v;
    }

    public float method_4594() { return u; }
    /**
     * Always 1/16 here, not the atlas's real sizes.
     */
    public float method_4577() { return u + 1 / 16f; }
    public float method_4593() { return v; }
    public float method_4575() { return v + 1 / 16f; }
}
