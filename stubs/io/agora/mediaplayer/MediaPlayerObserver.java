// Stand-in for Agora MediaPlayer Kit (io.agora.mediaplayer): the player observer.
package io.agora.mediaplayer;

public interface MediaPlayerObserver {
    void onPlayerStateChanged(Constants.MediaPlayerState state, Constants.MediaPlayerError error);
    void onPositionChanged(long position);
    void onPlayerEvent(Constants.MediaPlayerEvent event);
    void onMetaData(Constants.MediaPlayerMetadataType type, byte[] data);
    void onPlayBufferUpdated(long bufferedPosition);
    void onPreloadEvent(String src, Constants.MediaPlayerPreloadEvent event);
}
