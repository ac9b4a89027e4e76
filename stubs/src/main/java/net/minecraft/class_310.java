// Stand-in for Minecraft 1.20.4's MinecraftClient: the one client, with the state that the mod reads.
package net.minecraft;

/**
 * Its network handler is never null here, unlike Minecraft, whose getNetworkHandler gives null
 * while there is no player.
 */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_329 field_1705 = new class_329();
    public class_1297 field_1692;
    public class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041();
    private final class_4599 bufferBuilders = new class_4599();
    private final class_634 networkHandler = new class_634();
    private final class_8658 guiAtlasManager = new class_8658();

    public static class_310 method_1551() { return INSTANCE; }
    public class_1041 method_22683() { return window; }
    public class_4599 method_22940() { return bufferBuilders; }
    public class_634 method_1562() { return networkHandler; }
    public class_8658 method_52699() { return guiAtlasManager; }
}
