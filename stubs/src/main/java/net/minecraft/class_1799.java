// Stand-in for Minecraft 1.20.4's ItemStack: an empty stack holds a non-food item, as the game's air.
package net.minecraft;

public class class_1799 {
    private static final class_1792 AIR = new class_1792(null);
    private final class_1792 item;

    public class_1799() { this(AIR); }
    public class_1799(class_1792 item) { this.item = item; }

    /**
     * No count here; the game also treats a zero-count stack as empty.
     */
    public boolean method_7960() { return item == AIR; }
    public class_1792 method_7909() { return item; }
}
