// Stand-in for Minecraft 1.20.4's BufferBuilder: collects vertices and, when drawn, adds a line a
// quad to RenderSystem.DRAWN: texture, corners after the matrix, UVs and the shader colour.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 implements class_4588 {
    private final List<float[]> vertices = new ArrayList<>();
    private float[] vertex = new float[4];

    public void method_1328(class_293.class_5596 drawMode, class_293 format) { vertices.clear(); }

    /**
     * The z coordinate is dropped; the game's buffer stores it.
     */
    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f p = matrix.transformPosition(x, y, z, new Vector3f());
        vertex[0] = p.x;
        vertex[1] = p.y;
        return this;
    }

    /**
     * The colour is dropped, unlike the game's buffer; drawn quads show the shader colour.
     */
    public class_4588 method_1336(int red, int green, int blue, int alpha) { return this; }

    public class_4588 method_22913(float u, float v) {
        vertex[2] = u;
        vertex[3] = v;
        return this;
    }

    public class_4588 method_22916(int light) { return this; }

    public void method_1344() {
        vertices.add(vertex);
        vertex = new float[4];
    }

    void draw(class_2960 texture) {
        for (int q = 0; q + 4 <= vertices.size(); q += 4) {
            float[] min = vertices.get(q).clone(), max = min.clone();
            for (float[] v : vertices.subList(q + 1, q + 4)) {
                for (int i = 0; i < 4; i++) {
                    min[i] = Math.min(min[i], v[i]);
                    max[i] = Math.max(max[i], v[i]);
                }
            }
            RenderSystem.DRAWN.add(String.format("quad %s %.1f,%.1f %.1f,%.1f uv %.4f,%.4f %.4f,%.4f color %s", texture,
                    min[0], min[1], max[0], max[1], min[2], min[3], max[2], max[3], RenderSystem.shaderColorText()));
        }
        vertices.clear();
    }
}
