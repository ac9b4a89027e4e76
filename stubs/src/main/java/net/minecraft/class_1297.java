// Stand-in for Minecraft 1.20.4's Entity: its state in fields that the example and tests set.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public String name = "Entity";
    public UUID uuid = UUID.randomUUID();
    public class_6862 submergedIn;
    public int air = 300, maxAir = 300;
    public boolean spectator;

    public class_2561 method_5477() { return new class_2561(name); }
    public UUID method_5667() { return uuid; }
    /**
     * Only one tag can match, by identity; the game checks a set of submerged fluid tags.
     */
    public boolean method_5777(class_6862 tag) { return tag == submergedIn; }
    public int method_5669() { return air; }
    public int method_5748() { return maxAir; }
    public boolean method_7325() { return spectator; }
}
