// Stand-in for ExoPlayer v1's PlayableSubtitle under a renamed name (subtitles.SubtitleOutput): a parsed subtitle and its timing.
package subtitles;

public final class SubtitleOutput {
    public final Subtitle subtitle;
    public final boolean isRelative;
    public final long startTimeUs;
    public final long offsetUs;

    public SubtitleOutput(Subtitle subtitle, boolean isRelative, long startTimeUs, long offsetUs) {
        this.subtitle = subtitle;
        this.isRelative = isRelative;
        this.startTimeUs = startTimeUs;
        this.offsetUs = offsetUs;
    }
}
