/*
 * Draws saturation and food-gain hints on the hunger bar from one static call. It reads food level
 * and saturation, turns the module's colour into shader RGB, and picks the row from the style
 * setting. Saturation appears as tinted copies of the food sprites, and the preview adds pulsing
 * icons for what the held food would add. Blend and shader colour are global render state, so both
 * are reset at the end.
 */
package dev.ua._klaidi4_.astrion.client.module.impl.hud.hunger;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1702;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3486;

/**
 * The visual component for the HungerOverlayModule.
 */
class HungerOverlayUI {

    private static final class_2960 FOOD_FULL = new class_2960("hud/food_full");
    private static final class_2960 FOOD_HALF = new class_2960("hud/food_half");

    public static void render(class_329 hud, class_332 context, int scaledWidth, int scaledHeight) {
        class_310 mc = class_310.method_1551();
        // With no player, or in creative or spectator, it returns before any render state is
        // touched.
        if (mc.field_1724 == null || mc.field_1724.method_7337() || mc.field_1724.method_7325()) return;

        class_1702 hungerManager = mc.field_1724.method_7344();
        float saturation = hungerManager.method_7589();
        int foodLevel = hungerManager.method_7586();
        
        String style = HungerOverlayModule.getStyle();
        int color = HungerOverlayModule.getSatColor();
        // Only the RGB bytes are used and the alpha comes from the style; 0xFFAA00 gives r = 1.0,
        // g ≈ 0.67, b = 0.
        float r = ((color >> 16) & 0xFF) / 255f;
        float g = ((color >> 8) & 0xFF) / 255f;
        float b = (color & 0xFF) / 255f;

        // Icon i sits at rightBaseX - i*8 - 9; at scaled width 320 that is 242 for icon 0, with
        // icons running leftward 8 px apart.
        int rightBaseX = scaledWidth / 2 + 91;
        int baseY = scaledHeight - 39;
        // The second-row style draws one row above the bar, and moves up another row when the air
        // bubbles take that space.
        int secondaryY = baseY - 10;

        // If player is under water or low on air, the air bubbles are at baseY - 20
        if (mc.field_1724.method_5777(class_3486.field_15517) || mc.field_1724.method_5669() < mc.field_1724.method_5748()) {
             secondaryY -= 10;
        }

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        boolean isSecondRow = "Second Row".equals(style);
        boolean isOutline = "Outline".equals(style);
        boolean isOverlay = "Overlay".equals(style);

        int y = isSecondRow ? secondaryY : baseY;

        // Each icon covers two points: icon i is full at 2(i+1) and half at 2i+1, so saturation
        // 5.4 gives full icons 0 and 1 and a half icon 2.
        if (HungerOverlayModule.isShowSaturation() && saturation > 0) {
            float alpha = isOverlay ? 0.45f : 1.0f;
            for (int i = 0; i < 10; i++) {
                float satThreshold = (i + 1) * 2;
                float satHalf = i * 2 + 1;
                int x = rightBaseX - i * 8 - 9;
                
                class_2960 sprite = null;
                if (saturation >= satThreshold) sprite = FOOD_FULL;
                else if (saturation >= satHalf) sprite = FOOD_HALF;
                
                if (sprite != null) {
                    // Four tinted copies offset one pixel each way, then an untinted copy on top,
                    // leave only a coloured rim.
                    if (isOutline) {
                        RenderSystem.setShaderColor(r, g, b, 0.85f);
                        context.method_52706(sprite, x - 1, y, 9, 9);
                        context.method_52706(sprite, x + 1, y, 9, 9);
                        context.method_52706(sprite, x, y - 1, 9, 9);
                        context.method_52706(sprite, x, y + 1, 9, 9);
                        
                        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
                        context.method_52706(sprite, x, y, 9, 9);
                    } else {
                        RenderSystem.setShaderColor(r, g, b, alpha);
                        context.method_52706(sprite, x, y, 9, 9);
                    }
                }
            }
        }

        if (HungerOverlayModule.isShowPreview()) {
            class_1799 held = mc.field_1724.method_6047();
            // Falls back to the off-hand when the main-hand stack is empty or not food.
            if (held.method_7960() || !held.method_7909().method_19263()) {
                held = mc.field_1724.method_6079();
            }

            if (held.method_7909().method_19263() && held.method_7909().method_19264() != null) {
                int hungerHealed = held.method_7909().method_19264().method_19230();
                // Hunger 6 with modifier 0.6 gives 6 * 0.6 * 2 = 7.2 saturation.
                float satHealed = hungerHealed * held.method_7909().method_19264().method_19231() * 2.0f;

                int newFood = Math.min(foodLevel + hungerHealed, 20);
                // Food caps at 20 and saturation at the new food level, so food 15 plus 6 gives
                // 20.
                float newSat = Math.min(saturation + satHealed, newFood);

                // Alpha swings between 0.35 and 1.0, repeating every π*250 ≈ 785 ms.
                float pulse = 0.35f + 0.65f * (float) Math.abs(Math.sin(System.currentTimeMillis() / 250.0));
                
                if (newFood > foodLevel) {
                    RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, pulse);
                    for (int i = 0; i < 10; i++) {
                        int threshold = (i + 1) * 2;
                        int half = i * 2 + 1;
                        int x = rightBaseX - i * 8 - 9;
                        // Only newly filled slots are drawn, always on the base row: food 15
                        // rising to 20 draws full icons in slots 7, 8 and 9.
                        if (foodLevel < threshold && newFood >= threshold) {
                            context.method_52706(FOOD_FULL, x, baseY, 9, 9);
                        } else if (foodLevel < half && newFood >= half) {
                            context.method_52706(FOOD_HALF, x, baseY, 9, 9);
                        }
                    }
                }

                if (newSat > saturation) {
                    float alpha = isOverlay ? 0.45f : 1.0f;
                    for (int i = 0; i < 10; i++) {
                        float threshold = (i + 1) * 2;
                        float half = i * 2 + 1;
                        int x = rightBaseX - i * 8 - 9;
                        
                        class_2960 sprite = null;
                        // The same slot test on saturation, so only the gained part pulses.
                        if (newSat >= threshold && saturation < threshold) sprite = FOOD_FULL;
                        else if (newSat >= half && saturation < half) sprite = FOOD_HALF;
                        
                        if (sprite != null) {
                            if (isOutline) {
                                RenderSystem.setShaderColor(r, g, b, pulse);
                                context.method_52706(sprite, x - 1, y, 9, 9);
                                context.method_52706(sprite, x + 1, y, 9, 9);
                                context.method_52706(sprite, x, y - 1, 9, 9);
                                context.method_52706(sprite, x, y + 1, 9, 9);
                            } else {
                                RenderSystem.setShaderColor(r, g, b, pulse * alpha);
                                context.method_52706(sprite, x, y, 9, 9);
                            }
                        }
                    }
                }
            }
        }

        // Otherwise later HUD elements would stay tinted and blended.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
    }
}
