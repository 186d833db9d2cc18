// Stand-in for the magic-filter library's full-screen quad coordinates (gl.*), not served by any registry.
package gl;

public final class GlCoords {
    public static final float[] vertexCoords = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    public static final float[] textureCoords = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
}
