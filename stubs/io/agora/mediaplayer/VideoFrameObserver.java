// Stand-in for Agora MediaPlayer Kit (io.agora.mediaplayer): the decoded-frame observer.
package io.agora.mediaplayer;

import io.agora.mediaplayer.data.VideoFrame;

public interface VideoFrameObserver {
    void onFrame(VideoFrame frame);
}
