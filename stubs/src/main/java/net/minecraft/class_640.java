// Stand-in for Minecraft 1.20.4's PlayerListEntry: its latency only.
package net.minecraft;

public class class_640 {
    private final int latency;

    public class_640(int latency) { this.latency = latency; }

    public int method_2959() { return latency; }
}
