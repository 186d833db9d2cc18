// Stand-in for the gift player library's mask filter (render.*), not served by any registry: keeps its settings, draws nothing.
package render;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class MaskVideoFilter {
    public final String vertexShader, fragmentShader;
    public final int type;
    public boolean maskTop, maskLeft = true;
    public float scale = 1f;
    public final FloatBuffer textureBuffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public MaskVideoFilter(String vertexShader, String fragmentShader) { this.vertexShader = vertexShader; this.fragmentShader = fragmentShader; type = 0; }
    public MaskVideoFilter(int type) { vertexShader = fragmentShader = null; this.type = type; }

    public void init() {}
    public void setMaskTop(boolean top) { maskTop = top; }
    public void setMaskLeft(boolean left) { maskLeft = left; }
    public void setScale(float scale) { this.scale = scale; }
    public void draw(int textureId) {}
}
