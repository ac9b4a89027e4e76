// Stand-in for Fabric API's HudRenderCallback, fired at the end of InGameHud's render.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(listeners -> (drawContext, tickDelta) -> {
        for (HudRenderCallback listener : listeners) listener.onHudRender(drawContext, tickDelta);
    });

    void onHudRender(class_332 drawContext, float tickDelta);
}
