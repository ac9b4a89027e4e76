// Stand-in for Minecraft 1.20.4's SkinTextures: the skin texture only.
package net.minecraft;

public record class_8685(class_2960 comp_1626) {
}
