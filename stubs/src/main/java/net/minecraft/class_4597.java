// Stand-in for Minecraft 1.20.4's VertexConsumerProvider and its Immediate, which draws the quads
// given since the last draw with the texture of the last render layer asked for.
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        private final class_287 buffer = new class_287();
        private class_1921 layer;

        public class_4588 getBuffer(class_1921 layer) {
            this.layer = layer;
            return buffer;
        }

        public void method_22993() { buffer.draw(layer.texture); }
    }
}
