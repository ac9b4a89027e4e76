/*
 * Checks the hunger overlay's draws on the 480 by 270 window: saturation, the food preview,
 * styles, rounding, caps, hand choice and drawing nothing. Icon n from the right sits at x = 322 −
 * 8n, and each icon is two points, full or half. 322 and 231 are the game's food row place: 240 +
 * 91 − 9 and 270 − 39.
 */
package dev.ua._klaidi4_.astrion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1702;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3486;
import net.minecraft.class_4174;

class HungerOverlayTest extends GameTest {

    static final class_1799 BREAD = new class_1799(new class_1792(new class_4174(5, 0.6f)));
    static final class_1799 STICK = new class_1799(new class_1792(null));

    /** The sprite draws without their colour, which pulses in the preview. */
    static List<String> sprites(List<String> drawn) {
        return drawn.stream().map(line -> line.replaceAll(" 9x9 color .*", "")).toList();
    }

    @Test
    void saturationOverlay() throws Exception {
        // 0xAA is 170, and 170 / 255 gives the 0.67 green.
        assertEquals(List.of(
                "sprite minecraft:hud/food_full 322,231 9x9 color 1.00,0.67,0.00,0.45",
                "sprite minecraft:hud/food_full 314,231 9x9 color 1.00,0.67,0.00,0.45",
                "sprite minecraft:hud/food_half 306,231 9x9 color 1.00,0.67,0.00,0.45"), startAndDraw());
        // After drawing, blending is off and the shader colour is white again.
        assertFalse(RenderSystem.blend);
        assertEquals("1.00,1.00,1.00,1.00", RenderSystem.shaderColorText());
    }

    @Test
    void foodPreview() throws Exception {
        mc.field_1724.hungerManager.foodLevel = 14;
        mc.field_1724.mainHand = BREAD;
        // Order: saturation 5 as icons 0–2, food 14 to 19 as icons 7–9, then saturation 5 to 11 as
        // icons 2–5, redrawing 306 full.
        assertEquals(List.of("sprite minecraft:hud/food_full 322,231", "sprite minecraft:hud/food_full 314,231",
                "sprite minecraft:hud/food_half 306,231",
                // food 14 to 19
                "sprite minecraft:hud/food_full 266,231", "sprite minecraft:hud/food_full 258,231",
                "sprite minecraft:hud/food_half 250,231",
                // saturation 5 to 11
                "sprite minecraft:hud/food_full 306,231", "sprite minecraft:hud/food_full 298,231",
                "sprite minecraft:hud/food_full 290,231", "sprite minecraft:hud/food_half 282,231"),
                sprites(startAndDraw()));
    }

    @Test
    void styles() throws Exception {
        // Outline draws the tinted icon one pixel left, right, up and down, then the plain icon on
        // top.
        assertEquals(List.of(
                "sprite minecraft:hud/food_full 321,231 9x9 color 1.00,0.67,0.00,0.85",
                "sprite minecraft:hud/food_full 323,231 9x9 color 1.00,0.67,0.00,0.85",
                "sprite minecraft:hud/food_full 322,230 9x9 color 1.00,0.67,0.00,0.85",
                "sprite minecraft:hud/food_full 322,232 9x9 color 1.00,0.67,0.00,0.85",
                "sprite minecraft:hud/food_full 322,231 9x9 color 1.00,1.00,1.00,1.00"),
                startAndDraw("hungerOverlay.style=Outline").subList(0, 5));
        // 0x80 is 128, and 128 / 255 gives 0.50. Plain tints at full alpha.
        assertEquals("sprite minecraft:hud/food_full 322,231 9x9 color 0.00,0.50,1.00,1.00",
                startAndDraw("hungerOverlay.style=Plain", "hungerOverlay.satColor=0x0080FF").get(0));

        assertEquals("sprite minecraft:hud/food_full 322,221", sprites(startAndDraw("hungerOverlay.style=Second Row")).get(0));
        mc.field_1724.submergedIn = class_3486.field_15517;
        // In water, or with air 299 below the full 300, the row rises another 10 above the air
        // bubbles.
        assertEquals("sprite minecraft:hud/food_full 322,211", sprites(Example.frame()).get(0));
        mc.field_1724.submergedIn = null;
        mc.field_1724.air = 299;
        assertEquals("sprite minecraft:hud/food_full 322,211", sprites(Example.frame()).get(0));
    }

    @Test
    void thresholdsAndCaps() throws Exception {
        class_1702 hunger = mc.field_1724.hungerManager;
        hunger.saturation = 4.6f;
        // A remainder of 0.6 over 4 does not make a half icon.
        assertEquals(List.of("sprite minecraft:hud/food_full 322,231", "sprite minecraft:hud/food_full 314,231"),
                sprites(startAndDraw()));

        // Food 10 to 12; saturation 9 to 12, the new food level, not 13 (a half icon at 274).
        hunger.foodLevel = 10;
        hunger.saturation = 9f;
        mc.field_1724.mainHand = new class_1799(new class_1792(new class_4174(2, 1.0f)));
        // The first five lines are saturation 9, a half at 290. The preview then fills icon 5 for
        // food 11–12 and icons 4–5 for saturation 9–12.
        assertEquals(List.of("sprite minecraft:hud/food_full 282,231", "sprite minecraft:hud/food_full 290,231",
                "sprite minecraft:hud/food_full 282,231"), sprites(Example.frame()).subList(5, 8));
        assertEquals(8, Example.frame().size());
    }

    @Test
    void previewFallsBackToTheOffHand() throws Exception {
        // With saturation off only the preview draws, and the setting holds for the frames after
        // this start.
        startAndDraw("hungerOverlay.showSaturation=false");
        mc.field_1724.offHand = BREAD;
        assertEquals(4, Example.frame().size());
        mc.field_1724.mainHand = STICK;
        // A main hand that is not food also falls back to the off hand.
        assertEquals(4, Example.frame().size());
        mc.field_1724.offHand = STICK;
        assertEquals(List.of(), Example.frame());
    }

    @Test
    void nothingForCreativeSpectatorOrNoPlayer() throws Exception {
        mc.field_1724.creative = true;
        RenderSystem.setShaderColor(0.5f, 0.5f, 0.5f, 0.5f);
        // Drawing nothing leaves the shader colour as it was.
        assertEquals(List.of(), startAndDraw());
        assertEquals("0.50,0.50,0.50,0.50", RenderSystem.shaderColorText());
        mc.field_1724.creative = false;
        mc.field_1724.spectator = true;
        assertEquals(List.of(), Example.frame());
        mc.field_1724 = null;
        assertEquals(List.of(), Example.frame());
    }
}
