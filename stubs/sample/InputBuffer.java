// Stand-in for ExoPlayer v1's SampleHolder under a renamed name (sample.InputBuffer): data and size.
package sample;

import java.nio.ByteBuffer;

public final class InputBuffer {
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public int size;

    public InputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
