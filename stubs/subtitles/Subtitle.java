// Stand-in for ExoPlayer v1's text Subtitle under a renamed package (subtitles).
package subtitles;

public interface Subtitle {
}
