// Stand-in for the KSY live streamer (com.ksyun.media.streamer), not served: texture coordinate helpers.
package com.ksyun.media.streamer.util.gles;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class TexTransformUtil {
    public static FloatBuffer getVFlipTexCoordsBuf() {
        float[] c = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
        FloatBuffer b = ByteBuffer.allocateDirect(c.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(c);
        b.position(0);
        return b;
    }
}
