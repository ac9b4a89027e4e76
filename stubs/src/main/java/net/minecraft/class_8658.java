// Stand-in for Minecraft 1.20.4's GuiAtlasManager: gives each sprite id its own 1/16 cell of the
// atlas, in the order they are first asked for, so that a drawn quad can be traced back to it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8658 {
    private final Map<class_2960, class_1058> sprites = new HashMap<>();

    public class_1058 method_18667(class_2960 id) {
        return sprites.computeIfAbsent(id, key -> new class_1058(sprites.size() % 16 / 16f, sprites.size() / 16 / 16f));
    }
}
