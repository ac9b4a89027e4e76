// Stand-in for Minecraft 1.20.4's PlayerEntity: game mode and hunger.
package net.minecraft;

public class class_1657 extends class_1309 {
    public boolean creative;
    public final class_1702 hungerManager = new class_1702();

    public boolean method_7337() { return creative; }
    public class_1702 method_7344() { return hungerManager; }
}
