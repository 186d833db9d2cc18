// Stand-in for ExoPlayer v1's MediaFormat (com.google.android.exoplayer): only the subsample offset (v) the text parser reads.
package com.google.android.exoplayer;

public final class MediaFormat {
    public final long v;

    public MediaFormat(long subsampleOffsetUs) {
        v = subsampleOffsetUs;
    }
}
