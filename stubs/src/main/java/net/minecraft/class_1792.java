// Stand-in for Minecraft 1.20.4's Item: food when it has a food component.
package net.minecraft;

public class class_1792 {
    private final class_4174 food;

    public class_1792(class_4174 food) { this.food = food; }

    public boolean method_19263() { return food != null; }
    public class_4174 method_19264() { return food; }
}
