// Stand-in for Minecraft 1.20.4's InGameHud: only handed on.
package net.minecraft;

public class class_329 {
}
