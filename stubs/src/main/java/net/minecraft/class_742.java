// Stand-in for Minecraft 1.20.4's AbstractClientPlayerEntity: a player with its skin.
package net.minecraft;

public class class_742 extends class_1657 {
    public class_8685 skinTextures = new class_8685(new class_2960("textures/entity/player/wide/steve.png"));

    public class_8685 method_52814() { return skinTextures; }
}
