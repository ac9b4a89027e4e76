// Stand-in for Minecraft 1.20.4's LivingEntity: health, absorption and the two hands.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20, maxHealth = 20, absorption;
    public class_1799 mainHand = new class_1799(), offHand = new class_1799();

    public float method_6032() { return health; }
    /**
     * A plain field here; the game reads the max-health attribute.
     */
    public float method_6063() { return maxHealth; }
    public float method_6067() { return absorption; }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }
}
