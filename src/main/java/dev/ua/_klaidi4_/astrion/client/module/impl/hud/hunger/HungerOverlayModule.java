/*
 * Holds the hunger overlay's four settings behind static getters and hands each frame's drawing to
 * HungerOverlayUI. The getters read whichever instance was built last, so every new start replaces
 * what they return. Calling them before any instance exists throws a NullPointerException.
 */
package dev.ua._klaidi4_.astrion.client.module.impl.hud.hunger;

import dev.ua._klaidi4_.astrion.client.module.Module;
import dev.ua._klaidi4_.astrion.client.module.Setting;

import net.minecraft.class_329;
import net.minecraft.class_332;

/**
 * Saturation icons over the food row and a preview of the held food, drawn by HungerOverlayUI.
 */
public class HungerOverlayModule extends Module {

    private static HungerOverlayModule instance;

    private final Setting<String> style = add(new Setting<>("style", "Overlay"));
    /**
     * RGB with no alpha byte: the default 0xFFAA00 arrives as sprite colour 1.00, 0.67, 0.00.
     */
    private final Setting<Integer> satColor = add(new Setting<>("satColor", 0xFFAA00));
    private final Setting<Boolean> showSaturation = add(new Setting<>("showSaturation", true));
    private final Setting<Boolean> showPreview = add(new Setting<>("showPreview", true));

    public HungerOverlayModule() {
        super("hungerOverlay");
        instance = this;
    }

    public static String getStyle() { return instance.style.getValue(); }

    public static int getSatColor() { return instance.satColor.getValue(); }

    public static boolean isShowSaturation() { return instance.showSaturation.getValue(); }

    public static boolean isShowPreview() { return instance.showPreview.getValue(); }

    public void render(class_329 hud, class_332 context, int scaledWidth, int scaledHeight) {
        HungerOverlayUI.render(hud, context, scaledWidth, scaledHeight);
    }
}
