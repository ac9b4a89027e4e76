/*
 * Adds the target panel's settings to HudElement's place, rounding and header, and each frame
 * checks the crosshair before handing drawing to its TargetHudUI. Like the hunger module, it
 * serves settings through static getters that read the newest instance, and these throw before one
 * exists. The defaults put the panel at half the free width and 60% of the free height.
 */
package dev.ua._klaidi4_.astrion.client.module.impl.render.healthindicator;

import dev.ua._klaidi4_.astrion.client.module.HudElement;
import dev.ua._klaidi4_.astrion.client.module.Setting;
import dev.ua._klaidi4_.astrion.engine.api.Renderer;

import net.minecraft.class_1309;
import net.minecraft.class_310;

/**
 * The target HUD: a panel for the living entity under the crosshair, drawn by TargetHudUI.
 */
public class HealthIndicatorModule extends HudElement {

    private static HealthIndicatorModule instance;

    private final Setting<Double> scale = add(new Setting<>("scale", 1.0));
    private final Setting<Boolean> showName = add(new Setting<>("showName", true));
    private final Setting<Boolean> showHead = add(new Setting<>("showHead", true));
    private final Setting<Boolean> showPing = add(new Setting<>("showPing", true));
    private final Setting<String> healthType = add(new Setting<>("healthType", "Hearts"));
    private final Setting<String> absorptionMode = add(new Setting<>("absorptionMode", "Overlap"));

    /**
     * One UI per module, so a new start also starts a fresh UI.
     */
    private final TargetHudUI ui = new TargetHudUI();

    public HealthIndicatorModule() {
        super("healthIndicator", 0.5, 0.6);
        instance = this;
    }

    public static float getScale() { return instance.scale.getValue().floatValue(); }

    public static boolean isShowName() { return instance.showName.getValue(); }

    public static boolean isShowHead() { return instance.showHead.getValue(); }

    public static boolean isShowPing() { return instance.showPing.getValue(); }

    public static String getHealthType() { return instance.healthType.getValue(); }

    public static String getAbsorptionMode() { return instance.absorptionMode.getValue(); }

    /** Draws the panel for the living entity under the crosshair; nothing when there is none. */
    public void render(Renderer r, float screenWidth, float screenHeight, float delta) {
        // Only a class_1309 passes. Null or an object of any other class draws nothing, and the
        // pattern reads the crosshair once per frame.
        if (class_310.method_1551().field_1692 instanceof class_1309 target) {
            ui.render(this, r, target, screenWidth, screenHeight, delta);
        }
    }

    /**
     * Runs every frame, with or without a target, since it does not check the crosshair.
     */
    public void renderItems(float screenWidth, float screenHeight, float delta) {
        ui.renderItems(screenWidth, screenHeight, delta);
    }
}
