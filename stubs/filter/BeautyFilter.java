// Stand-in for the gift player library's external-texture filter (filter.*), not served by any registry: passes the texture through.
package filter;

public class BeautyFilter {
    public float[] transformMatrix = new float[16];

    public void init() {}
    public int process(int textureId) { return textureId; }
}
