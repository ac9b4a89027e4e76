// Stand-in for Minecraft 1.20.4's TagKey: compared by identity.
package net.minecraft;

public final class class_6862 {
}
