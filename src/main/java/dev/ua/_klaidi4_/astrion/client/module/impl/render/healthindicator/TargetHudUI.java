/*
 * Draws a target info panel in two passes that share state through the instance fields. render
 * measures the name, ping and health block, has the module size and place the panel, draws
 * background, header and text with the engine renderer, records the bounds, and saves the layout.
 * renderItems rebuilds the same coordinate space on a Minecraft matrix stack to draw the skin head
 * and heart sprites, then clears the saved flag, so it does nothing unless render ran since its
 * last call. drawTextureRegion and drawSprite each emit one textured quad and flush it at once.
 */
package dev.ua._klaidi4_.astrion.client.module.impl.render.healthindicator;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.ua._klaidi4_.astrion.engine.AstrionEngine;
import dev.ua._klaidi4_.astrion.engine.api.Renderer;
import dev.ua._klaidi4_.astrion.engine.gui.theme.ThemePalette;

import net.minecraft.class_1058;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_640;
import net.minecraft.class_742;
import net.minecraft.class_757;

import org.joml.Matrix4f;

/**
 * Dedicated UI rendering for the target HUD of the HealthIndicatorModule.
 */
class TargetHudUI {
    
    private static final class_2960 GUI_ICONS_TEXTURE = new class_2960("minecraft", "textures/gui/icons.png");

    /**
     * Set by render and cleared by renderItems, so the second pass never draws from a layout older
     * than the latest render.
     */
    private boolean savedValid = false;
    /**
     * Layout copied by render; sizes are unscaled units multiplied by savedScale when drawn, while
     * the pixel position is already scaled.
     */
    private class_1309 savedTarget;
    private float savedPixelX, savedPixelY, savedScale, savedHeaderH;
    private float savedRenderWidth, savedContentW, savedTopH;
    private boolean savedShowHead, savedShowName, savedShowPing;
    private String savedHealthType;
    private int savedHealth, savedMaxHealth, savedAbsorption;
    private String savedName, savedPingStr;
    private int savedPing;

    public void render(HealthIndicatorModule module, Renderer r, class_1309 target, float screenWidth, float screenHeight, float delta) {
        ThemePalette theme = AstrionEngine.getInstance().getTheme();
        class_310 mc = class_310.method_1551();

        float scale = HealthIndicatorModule.getScale();
        boolean showName = HealthIndicatorModule.isShowName();
        // Head and ping need a player entity; other living targets show only name and health.
        boolean showHead = HealthIndicatorModule.isShowHead() && target instanceof class_742;
        boolean showPing = HealthIndicatorModule.isShowPing() && target instanceof class_742;
        String healthType = HealthIndicatorModule.getHealthType();

        String name = target.method_5477().getString();
        int ping = 0;
        if (target instanceof class_742) {
            // Ping comes from the player list entry for the target's UUID; a player missing from
            // the list shows 0 ms.
            class_640 entry = mc.method_1562().method_2871(target.method_5667());
            if (entry != null) {
                ping = entry.method_2959();
            }
        }
        String pingStr = ping + " ms";

        // --- MEASURE ---
        float nameW = showName ? r.getTextWidth(name, 14f, theme.fontMedium) : 0;
        float pingW = showPing ? r.getTextWidth(pingStr, 10f, theme.fontMedium) : 0;
        
        // Top row width is head 24, a 6 px gap if any text follows, then the wider of name and
        // ping; a head with a 60 px name gives 90.
        float topW = 0;
        if (showHead) topW += 24f;
        if (showHead && (showName || showPing)) topW += 6f;
        float textW = Math.max(nameW, pingW);
        if (showName || showPing) topW += textW;

        int health = class_3532.method_15386(target.method_6032());
        int maxHealth = class_3532.method_15386(target.method_6063());
        int absorption = class_3532.method_15386(target.method_6067());

        float botW = 0;
        if ("Hearts".equals(healthType)) {
            // Two health points per heart, rounded up. maxHealth 20 gives 10 hearts and absorption
            // 5 gives 3. Overlap uses the larger count, otherwise the sum. At least 10 containers
            // are drawn, and the width caps at 10 hearts, so it is 10*8+1 = 81.
            int maxHpHearts = (int) Math.ceil(maxHealth / 2.0f);
            int absHearts = (int) Math.ceil(absorption / 2.0f);
            
            boolean overlap = "Overlap".equals(HealthIndicatorModule.getAbsorptionMode());
            int totalBg = overlap ? Math.max(Math.max(10, maxHpHearts), absHearts) : Math.max(10, maxHpHearts + absHearts);
            botW = Math.min(10, totalBg) * 8f + 1f;
        } else {
            botW = r.getTextWidth((health + absorption) + " HP", 12f, theme.fontMedium);
        }

        float contentW = Math.max(topW, botW) + 16f;
        float contentH = 0;
        // With a head the row is 24 tall; without one, name 14 plus ping 10 plus a 2 px gap gives
        // 26.
        float topH = showHead ? 24f : ((showName ? 14f : 0) + (showPing ? 10f : 0) + (showName && showPing ? 2f : 0));
        contentH += topH;
        
        float botH = 0;
        if ("Hearts".equals(healthType)) {
            int maxHpHearts = (int) Math.ceil(maxHealth / 2.0f);
            int absHearts = (int) Math.ceil(absorption / 2.0f);
            boolean overlap = "Overlap".equals(HealthIndicatorModule.getAbsorptionMode());
            // Rows count only the hearts actually needed, with at least one: max health 20 and
            // absorption 8, not overlapping, give 10 + 4 = 14 hearts, 2 rows, 20 px.
            int totalBg = overlap ? Math.max(maxHpHearts, absHearts) : (maxHpHearts + absHearts);
            int rows = Math.max(1, (int) Math.ceil(totalBg / 10.0f));
            botH = rows * 10f;
        } else {
            botH = 12f;
        }
        
        contentH += botH;
        // The 6 px gap is added only when both rows exist, and 8 px of padding on each side makes
        // the final 16.
        if (topH > 0 && botH > 0) contentH += 6f; 
        contentH += 16f; // padding

        // Header sizes come back in scaled pixels and are divided by scale so they mix with the
        // unscaled content sizes.
        float headerW = module.getHeaderWidth(r, scale, theme) / scale;
        float headerH = module.getHeaderHeight(scale) / scale;
        
        // The panel takes the wider of content and header, and the content is centred inside it
        // through startX.
        float renderWidth = Math.max(contentW, headerW);
        float renderHeight = contentH + headerH;

        // The module turns the scaled size into a screen position; x and y are that position in
        // unscaled units, so (x + offset) * scale gives pixels again.
        float pixelX = module.getPixelX(screenWidth, renderWidth * scale);
        float pixelY = module.getPixelY(screenHeight, renderHeight * scale);
        
        float x = pixelX / scale;
        float y = pixelY / scale;

        // --- DRAW BACKGROUND & HEADER ---
        module.drawBackground(r, pixelX, pixelY, renderWidth * scale, renderHeight * scale, module.rounding.getValue().floatValue(), theme);
        
        if (module.showHeader.getValue()) {
            module.renderHeader(r, pixelX, pixelY, renderWidth * scale, scale, theme);
        }

        // --- DRAW CONTENT ---
        float startX = (renderWidth - contentW) / 2f;
        float curX = startX + 8f;
        float curY = 8f;

        float textStartX = curX + (showHead ? 30f : 0f);
        float textStartY = curY;

        if (showName) {
            // Each text is drawn first in translucent black one pixel down and right, then in its
            // colour on top, giving a shadow.
            r.drawText(name, (x + textStartX) * scale + 1f, (y + headerH + textStartY) * scale + 1f, 14f * scale, 0xAA000000, theme.fontMedium);
            r.drawText(name, (x + textStartX) * scale, (y + headerH + textStartY) * scale, 14f * scale, theme.textTitle, theme.fontMedium);
            textStartY += 16f;
        }

        if (showPing) {
            // Green below 100 ms, yellow from 100, orange from 200, red from 300; each later check
            // overrides the earlier ones.
            int pingColor = 0xFF55FF55;
            if (ping >= 100) pingColor = 0xFFFFFF55;
            if (ping >= 200) pingColor = 0xFFFFAA00;
            if (ping >= 300) pingColor = 0xFFFF5555;
            
            r.drawText(pingStr, (x + textStartX) * scale + 1f, (y + headerH + textStartY) * scale + 1f, 10f * scale, 0xAA000000, theme.fontMedium);
            r.drawText(pingStr, (x + textStartX) * scale, (y + headerH + textStartY) * scale, 10f * scale, pingColor, theme.fontMedium);
        }

        // Health sits below the top row after the same 6 px gap counted in contentH.
        float heartsY = curY + topH + 6f;

        if (!"Hearts".equals(healthType)) {
            String hpText = (health + absorption) + " HP";
            float hpW = r.getTextWidth(hpText, 12f, theme.fontMedium);
            // The HP text is centred on the whole panel width, not just the content width.
            float hpX = (renderWidth - hpW) / 2f;
            
            // Red when health is under half of max by integer division, so max 20 means below 10;
            // otherwise orange with absorption, else green.
            int hpColorText = health < maxHealth / 2 ? 0xFFFF5555 : (absorption > 0 ? 0xFFFFAA00 : 0xFF55FF55);
            
            r.drawText(hpText, (x + hpX) * scale + 1f, (y + headerH + heartsY) * scale + 1f, 12f * scale, 0xAA000000, theme.fontMedium);
            r.drawText(hpText, (x + hpX) * scale, (y + headerH + heartsY) * scale, 12f * scale, hpColorText, theme.fontMedium);
        }

        // Bounds are given in scaled pixels, the same rectangle as the background.
        module.updateBounds(pixelX, pixelY, renderWidth * scale, renderHeight * scale);

        // Save state for deferred item and vanilla sprite rendering
        this.savedTarget = target;
        this.savedPixelX = pixelX;
        this.savedPixelY = pixelY;
        this.savedScale = scale;
        this.savedHeaderH = headerH;
        this.savedRenderWidth = renderWidth;
        this.savedContentW = contentW;
        this.savedTopH = topH;
        this.savedShowHead = showHead;
        this.savedHealthType = healthType;
        this.savedHealth = health;
        this.savedMaxHealth = maxHealth;
        this.savedAbsorption = absorption;
        // Set last, after the fields renderItems reads have been written.
        this.savedValid = true;
    }

    public void renderItems(float screenWidth, float screenHeight, float delta) {
        if (!savedValid || savedTarget == null) return;
        
        class_310 mc = class_310.method_1551();
        class_4587 matrices = new class_4587();
        
        // Corrects for the difference between the engine's scale factor and Minecraft's GUI scale.
        float engineScale = AstrionEngine.getInstance().getPlatform().getScaleFactor();
        float mcScale = (float) mc.method_22683().method_4495();
        // The saved position is in the engine's pixels, and this ratio maps it into Minecraft's
        // GUI space; engine factor 2 with GUI scale 3 gives 0.667.
        float correction = engineScale / mcScale;

        matrices.method_22903();
        matrices.method_22905(correction, correction, 1.0f);
        // Scaling before translating scales the translation too, so pixelX / scale lands back on
        // pixelX and the header offset becomes headerH * scale pixels.
        matrices.method_22905(savedScale, savedScale, 1f);
        matrices.method_46416(savedPixelX / savedScale, savedPixelY / savedScale, 0);
        matrices.method_46416(0, savedHeaderH, 0);
        
        // Recomputes the same start offsets as render so the sprites line up with the text drawn
        // there.
        float startX = (savedRenderWidth - savedContentW) / 2f;
        float curX = startX + 8f;
        float curY = 8f;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        
        if (savedShowHead) {
            // From the 64x64 skin, the 8x8 region at (8, 8) and then the one at (40, 8) are
            // stretched to 24x24, the second drawn over the first.
            class_2960 skin = ((class_742) savedTarget).method_52814().comp_1626();
            // Draw Head layers
            drawTextureRegion(matrices, curX, curY, 24, 24, 8, 8, 8, 8, 64, 64, skin);
            drawTextureRegion(matrices, curX, curY, 24, 24, 40, 8, 8, 8, 64, 64, skin);
            curX += 30f;
        }
        
        float heartsY = curY + savedTopH + 6f;

        if ("Hearts".equals(savedHealthType)) {
            int maxHpHearts = (int) Math.ceil(savedMaxHealth / 2.0f);
            int absHearts = (int) Math.ceil(savedAbsorption / 2.0f);
            boolean overlap = "Overlap".equals(HealthIndicatorModule.getAbsorptionMode());
            // Container count follows the same rule as the width measured in render, with at least
            // 10.
            int totalBg = overlap ? Math.max(Math.max(10, maxHpHearts), absHearts) : Math.max(10, maxHpHearts + absHearts);
            
            for (int i = 0; i < totalBg; i++) {
                int row = i / 10;
                int col = i % 10;
                // Each row is centred on its own width: 14 containers give a row of 10 (81 px) and
                // a row of 4 (33 px) centred below it.
                int itemsInRow = Math.min(10, totalBg - row * 10);
                float rowWidth = itemsInRow * 8f + 1f;
                float rowX = (savedRenderWidth - rowWidth) / 2f;
                
                float hX = rowX + col * 8f;
                float hY = heartsY + row * 10f;

                drawSprite(matrices, hX, hY, 9, 9, new class_2960("hud/heart/container"));
            }

            for (int i = 0; i < maxHpHearts; i++) {
                int row = i / 10;
                int col = i % 10;
                int itemsInRow = Math.min(10, totalBg - row * 10);
                float rowWidth = itemsInRow * 8f + 1f;
                float rowX = (savedRenderWidth - rowWidth) / 2f;
                
                float hX = rowX + col * 8f;
                float hY = heartsY + row * 10f;

                // Heart i is full when health exceeds 2i+1 and half when it exceeds 2i, so health
                // 7 gives full hearts 0 to 2 and a half heart 3.
                if (i * 2 + 1 < savedHealth) 
                    drawSprite(matrices, hX, hY, 9, 9, new class_2960("hud/heart/full"));
                else if (i * 2 < savedHealth) 
                    drawSprite(matrices, hX, hY, 9, 9, new class_2960("hud/heart/half"));
            }
            
            for (int i = 0; i < absHearts; i++) {
                // Overlap draws absorption over the first health hearts; otherwise it continues
                // after the last health heart slot.
                int pos = overlap ? i : (maxHpHearts + i);
                int row = pos / 10;
                int col = pos % 10;
                int itemsInRow = Math.min(10, totalBg - row * 10);
                float rowWidth = itemsInRow * 8f + 1f;
                float rowX = (savedRenderWidth - rowWidth) / 2f;
                
                float hX = rowX + col * 8f;
                float hY = heartsY + row * 10f;
                
                if (i * 2 + 1 < savedAbsorption) 
                    drawSprite(matrices, hX, hY, 9, 9, new class_2960("hud/heart/absorbing_full"));
                else if (i * 2 < savedAbsorption) 
                    drawSprite(matrices, hX, hY, 9, 9, new class_2960("hud/heart/absorbing_half"));
            }
        }

        // Pops the push, and the cleared flag makes the next call wait for a fresh render.
        matrices.method_22909();
        savedValid = false;
    }

    /**
     * Texel coordinates become UVs by dividing by the texture size, so region (8, 8, 8, 8) on
     * 64x64 spans 0.125 to 0.25. Vertices go bottom-left, bottom-right, top-right, top-left, all
     * in opaque white.
     */
    private void drawTextureRegion(class_4587 matrices, float x, float y, float width, float height, float u, float v, float regionWidth, float regionHeight, int textureWidth, int textureHeight, class_2960 texture) {
        Matrix4f matrix = matrices.method_23760().method_23761();
        
        float minU = u / textureWidth;
        float maxU = (u + regionWidth) / textureWidth;
        float minV = v / textureHeight;
        float maxV = (v + regionHeight) / textureHeight;
        
        class_4597.class_4598 immediate = class_310.method_1551().method_22940().method_23000();
        class_4588 buffer = immediate.getBuffer(class_1921.method_23028(texture));
        
        buffer.method_22918(matrix, x, y + height, 0).method_1336(255, 255, 255, 255).method_22913(minU, maxV).method_22916(15728880).method_1344();
        buffer.method_22918(matrix, x + width, y + height, 0).method_1336(255, 255, 255, 255).method_22913(maxU, maxV).method_22916(15728880).method_1344();
        buffer.method_22918(matrix, x + width, y, 0).method_1336(255, 255, 255, 255).method_22913(maxU, minV).method_22916(15728880).method_1344();
        buffer.method_22918(matrix, x, y, 0).method_1336(255, 255, 255, 255).method_22913(minU, minV).method_22916(15728880).method_1344();
        
        // Flushing here draws each quad in call order, so the second head layer lands on top of
        // the first.
        immediate.method_22993();
    }

    private void drawSprite(class_4587 matrices, float x, float y, float width, float height, class_2960 spriteId) {
        // UVs come from the sprite's place on the GUI atlas, which is then bound as texture 0 for
        // the quad.
        class_1058 sprite = class_310.method_1551().method_52699().method_18667(spriteId);
        Matrix4f matrix = matrices.method_23760().method_23761();
        
        float minU = sprite.method_4594();
        float maxU = sprite.method_4577();
        float minV = sprite.method_4593();
        float maxV = sprite.method_4575();
        
        RenderSystem.setShaderTexture(0, new class_2960("textures/atlas/gui.png"));
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.enableBlend();
        
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_1349();
        // Vertices carry only position and texture coordinates, so the colour comes from the
        // shader colour renderItems set to white.
        buffer.method_1328(class_293.class_5596.field_27382, class_290.field_1585);
        
        buffer.method_22918(matrix, x, y + height, 0).method_22913(minU, maxV).method_1344();
        buffer.method_22918(matrix, x + width, y + height, 0).method_22913(maxU, maxV).method_1344();
        buffer.method_22918(matrix, x + width, y, 0).method_22913(maxU, minV).method_1344();
        buffer.method_22918(matrix, x, y, 0).method_22913(minU, minV).method_1344();
        
        // Draws this single quad at once, before the next sprite lookup.
        tessellator.method_1350();
    }
}
