// Stand-in for ExoPlayer v1's SampleHolder (com.google.android.exoplayer), not on the class path: data and size.
package com.google.android.exoplayer;

import java.nio.ByteBuffer;

public final class SampleHolder {
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public int size;

    public SampleHolder(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
