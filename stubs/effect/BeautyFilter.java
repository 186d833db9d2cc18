// Stand-in for the magic-filter library's beauty filter (effect.*), not served by any registry: passes the camera texture through.
package effect;

import gpu.filter.GpuFilter;

public class BeautyFilter extends GpuFilter {
    public int inputWidth, inputHeight;

    public void onInputSizeChanged(int width, int height) { inputWidth = width; inputHeight = height; }
    public int processTexture(int textureId) { return textureId; }
    public void release() {}
}
