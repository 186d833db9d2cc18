// Stand-in for ExoPlayer v1's PlayableSubtitle (com.google.android.exoplayer.text), not on the class path: a parsed subtitle and its timing.
package com.google.android.exoplayer.text;

public final class PlayableSubtitle {
    public final Subtitle subtitle;
    public final boolean isRelative;
    public final long startTimeUs;
    public final long offsetUs;

    public PlayableSubtitle(Subtitle subtitle, boolean isRelative, long startTimeUs, long offsetUs) {
        this.subtitle = subtitle;
        this.isRelative = isRelative;
        this.startTimeUs = startTimeUs;
        this.offsetUs = offsetUs;
    }
}
