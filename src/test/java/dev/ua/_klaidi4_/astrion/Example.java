/*
 * Runs the mod outside the game. main sets up a player and a target and prints one frame, and
 * start and frame are the two steps tests repeat. frame draws nothing until start has registered a
 * listener. Each start builds new modules and reads the config file anew.
 */
package dev.ua._klaidi4_.astrion;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4174;
import net.minecraft.class_640;
import net.minecraft.class_742;
import net.minecraft.class_746;

/**
 * Plays the game's part on the stand-ins: a survival player holding bread, another player under
 * the crosshair; starts the mod as Fabric Loader would, draws one HUD frame and prints the draws.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        class_310 mc = class_310.method_1551();
        mc.field_1724 = new class_746();
        mc.field_1724.hungerManager.foodLevel = 14;
        mc.field_1724.hungerManager.saturation = 5f;
        mc.field_1724.mainHand = new class_1799(new class_1792(new class_4174(5, 0.6f)));

        class_742 target = new class_742();
        target.name = "Steve";
        target.health = 13f;
        target.absorption = 4f;
        mc.method_1562().playerList.put(target.uuid, new class_640(120));
        mc.field_1692 = target;

        start();
        frame().forEach(System.out::println);
    }

    /** Creates the client entrypoint named in fabric.mod.json and calls it. */
    public static void start() throws Exception {
        // Without this, each start would add a listener, and every frame would draw each module
        // once per start.
        HudRenderCallback.EVENT.clear();
        String modJson = new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Takes the first entry of the client array, which must be a plain string. group fails
        // when nothing matched.
        Matcher client = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(modJson);
        client.find();
        ((ClientModInitializer) Class.forName(client.group(1)).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    /** Fires HudRenderCallback, as the end of InGameHud's render does, and returns what was drawn. */
    public static List<String> frame() {
        RenderSystem.DRAWN.clear();
        class_310 mc = class_310.method_1551();
        HudRenderCallback.EVENT.invoker().onHudRender(new class_332(mc, mc.method_22940().method_23000()), 1f);
        // This is the shared list itself, emptied by the next frame, so read or copy it before
        // drawing again.
        return RenderSystem.DRAWN;
    }
}
