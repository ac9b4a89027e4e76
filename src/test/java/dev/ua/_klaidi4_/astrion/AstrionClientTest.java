/*
 * Checks that config is read at start and only then. A second start without the file puts both
 * modules back on their defaults.
 */
package dev.ua._klaidi4_.astrion;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1309;

class AstrionClientTest extends GameTest {

    @Test
    void configFileSetsWhatTheNextFrameDraws() throws Exception {
        mc.field_1692 = new class_1309();
        // Second Row lifts the food row from 231 to 221, and Text shows the target's health as HP
        // text.
        String drawn = startAndDraw("hungerOverlay.style=Second Row", "healthIndicator.healthType=Text").toString();
        assertTrue(drawn.contains("sprite minecraft:hud/food_full 322,221 9x9"), drawn);
        assertTrue(drawn.contains("text '20 HP'"), drawn);

        Example.start();
        drawn = Example.frame().toString();
        assertTrue(drawn.contains("sprite minecraft:hud/food_full 322,231 9x9"), drawn);
        assertFalse(drawn.contains("HP'"), drawn);
    }
}
