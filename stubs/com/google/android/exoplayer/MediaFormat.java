// Stand-in for ExoPlayer v1's MediaFormat (com.google.android.exoplayer): only the subsample offset the text parser reads.
package com.google.android.exoplayer;

public final class MediaFormat {
    public final long subsampleOffsetUs;

    public MediaFormat(long subsampleOffsetUs) {
        this.subsampleOffsetUs = subsampleOffsetUs;
    }
}
