/*
 * Checks the target panel's layout, colours and heart rows against what frames record. text and
 * hearts read RenderSystem.DRAWN, so they see only the last frame. Each startAndDraw builds fresh
 * modules, so earlier settings never carry over. With no player, the hunger overlay adds nothing.
 */
package dev.ua._klaidi4_.astrion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1058;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_640;
import net.minecraft.class_742;

class TargetHudTest extends GameTest {

    final class_1309 zombie = new class_1309();
    final class_742 steve = new class_742();

    @BeforeEach
    void targets() {
        mc.field_1724 = null;
        zombie.name = "Zombie";
        zombie.health = 13f;
        steve.name = "Steve";
        steve.health = 13f;
        steve.absorption = 4f;
    }

    /** Corners of each quad drawn with this heart sprite, in order. */
    List<String> hearts(String sprite) {
        class_1058 s = mc.method_52699().method_18667(new class_2960("hud/heart/" + sprite));
        // A quad is matched by its sprite's first u and v. Its third and fourth words are the two
        // corners.
        String uv = String.format(" uv %.4f,%.4f ", s.method_4594(), s.method_4593());
        return RenderSystem.DRAWN.stream().filter(line -> line.contains(uv))
                .map(line -> line.split(" ")[2] + " " + line.split(" ")[3]).toList();
    }

    /** The last text line drawn with this text: the text itself, after its shadow. */
    static String text(String text) {
        List<String> lines = RenderSystem.DRAWN.stream().filter(line -> line.startsWith("text '" + text + "'")).toList();
        return lines.get(lines.size() - 1);
    }

    @Test
    void targetHudAsText() throws Exception {
        mc.field_1692 = zombie;
        // The panel is 116 × 64 at x 0.5 × (480 − 116) = 182 and y 0.6 × (270 − 64) = 123.6. It is
        // drawn as three bands with radius 6, then the 16-high header, titled at 182 + 8, 123.6 +
        // 3.
        assertEquals(List.of(
                "fill 188.0,124.0 292.0,130.0 #C0101018",
                "fill 182.0,130.0 298.0,182.0 #C0101018",
                "fill 188.0,182.0 292.0,188.0 #C0101018",
                "fill 188.0,124.0 292.0,130.0 #E0202030",
                "fill 182.0,130.0 298.0,134.0 #E0202030",
                "fill 188.0,134.0 292.0,140.0 #E0202030",
                "text 'healthIndicator' 190.0,126.6 #FFFFFFFF",
                "text 'Zombie' 213.0,148.6 #AA000000",
                "text 'Zombie' 212.0,147.6 #FFFFFFFF",
                "text '13 HP' 221.0,168.6 #AA000000",
                "text '13 HP' 220.0,167.6 #FF55FF55"), startAndDraw("healthIndicator.healthType=Text"));
    }

    @Test
    void targetHudAsHearts() throws Exception {
        mc.field_1692 = steve;
        mc.method_1562().playerList.put(steve.uuid, new class_640(120));
        List<String> drawn = startAndDraw();
        // A 24-unit square. On the 64-wide skin, u 0.125–0.25 is pixels 8–16, the face, and
        // 0.625–0.75 is 40–48, the hat layer over it.
        String skin = "quad minecraft:textures/entity/player/wide/steve.png 199.5,142.8 223.5,166.8 uv ";
        assertTrue(drawn.contains(skin + "0.1250,0.1250 0.2500,0.2500 color 1.00,1.00,1.00,1.00"), "face");
        assertTrue(drawn.contains(skin + "0.6250,0.1250 0.7500,0.2500 color 1.00,1.00,1.00,1.00"), "hat");
        assertTrue(text("120 ms").endsWith("#FFFFFF55"));
        List<String> containers = hearts("container");
        // 13 health is six full hearts and a half. With Overlap, absorption 4 covers the first two
        // containers as absorbing hearts.
        assertEquals(10, containers.size());
        assertEquals(containers.subList(0, 6), hearts("full"));
        assertEquals(containers.subList(6, 7), hearts("half"));
        assertEquals(containers.subList(0, 2), hearts("absorbing_full"));
        assertEquals(List.of(), hearts("absorbing_half"));
    }

    @Test
    void heartRowsAbsorptionModesAndScale() throws Exception {
        mc.field_1692 = steve;
        steve.maxHealth = 40f;
        steve.health = 40f;
        steve.absorption = 9f;
        startAndDraw("healthIndicator.absorptionMode=Separate");
        List<String> containers = hearts("container");
        // Separate gives absorption its own hearts: 20 for 40 health plus 5 for 9 absorption, the
        // last a half, in rows of ten.
        assertEquals(25, containers.size());
        // The third row holds five hearts, centred on their own.
        assertEquals("219.5,180.8 228.5,189.8", containers.get(20));
        assertEquals(containers.subList(0, 20), hearts("full"));
        assertEquals(containers.subList(20, 24), hearts("absorbing_full"));
        assertEquals(containers.subList(24, 25), hearts("absorbing_half"));

        // The new start drops Separate, so only the 20 health containers remain, and at scale 2
        // each heart is 18 across.
        startAndDraw("healthIndicator.scale=2");
        containers = hearts("container");
        assertEquals(20, containers.size());
        assertEquals("159.0,171.6 177.0,189.6", containers.get(0));
    }

    @Test
    void healthAndPingColours() throws Exception {
        mc.field_1692 = zombie;
        startAndDraw("healthIndicator.healthType=Text");
        zombie.absorption = 4f;
        Example.frame();
        // 13 health plus 4 absorption reads 17 HP, in orange.
        assertTrue(text("17 HP").endsWith("#FFFFAA00"));
        // Below half health is red, even with absorption.
        zombie.health = 5f;
        Example.frame();
        assertTrue(text("9 HP").endsWith("#FFFF5555"));

        mc.field_1692 = steve;
        Example.frame();
        // 0 ms is green. The loop then checks 100 yellow, 200 orange and 300 red.
        assertTrue(text("0 ms").endsWith("#FF55FF55"));
        int[] pings = {100, 200, 300};
        String[] colours = {"#FFFFFF55", "#FFFFAA00", "#FFFF5555"};
        for (int i = 0; i < pings.length; i++) {
            mc.method_1562().playerList.put(steve.uuid, new class_640(pings[i]));
            Example.frame();
            assertTrue(text(pings[i] + " ms").endsWith(colours[i]), pings[i] + " ms");
        }
    }

    @Test
    void headerHiddenAndNoTarget() throws Exception {
        mc.field_1692 = zombie;
        List<String> drawn = startAndDraw("healthIndicator.showHeader=false", "healthIndicator.healthType=Text");
        // Three background bands plus name and HP text with their shadows, and no header.
        assertEquals(7, drawn.size());
        // Without the header the panel is 48 high, so y = 0.6 × 222 = 133.2, and the name sits 8
        // below it instead of 24.
        assertEquals("text 'Zombie' 212.0,141.2 #FFFFFFFF", text("Zombie"));
        // A small mob still gets ten heart containers, inside the panel.
        zombie.maxHealth = 8f;
        drawn = startAndDraw("healthIndicator.showHeader=false");
        assertEquals("fill 192.0,140.0 289.0,174.0 #C0101018", drawn.get(1));
        assertEquals("199.5,162.4 208.5,171.4", hearts("container").get(0));

        mc.field_1692 = null;
        assertEquals(List.of(), Example.frame());
        // This fails render's class_1309 check, so the frame stays empty.
        mc.field_1692 = new class_1297();
        assertEquals(List.of(), Example.frame());
    }
}
