// Stand-in for ExoPlayer v1's text Subtitle (com.google.android.exoplayer.text), not on the class path.
package com.google.android.exoplayer.text;

public interface Subtitle {
}
