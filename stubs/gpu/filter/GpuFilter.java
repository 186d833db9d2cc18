// Stand-in for the magic-filter library's GPUImage filter (gpu.filter.*), not served by any registry: keeps its sizes and matrix, draws nothing.
package gpu.filter;

import java.nio.FloatBuffer;

public class GpuFilter {
    public float[] mvpMatrix = new float[16];
    public int outputWidth, outputHeight, frameWidth, frameHeight;

    public void init() {}
    public void initFrameBuffer(int width, int height) { frameWidth = width; frameHeight = height; }
    public void drawWithBuffers(int textureId, FloatBuffer vertices, FloatBuffer textureCoords) {}
    public int drawToTexture(int textureId, FloatBuffer vertices, FloatBuffer textureCoords) { return textureId; }
    public void destroy() {}
}
