// Stand-in for Agora MediaPlayer Kit (io.agora.mediaplayer): decodes nothing; keeps its state and sends the state
// changes (opening, open completed, playing with one first frame, paused, idle) on the main looper.
package io.agora.mediaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import io.agora.mediaplayer.Constants.MediaPlayerError;
import io.agora.mediaplayer.Constants.MediaPlayerState;
import io.agora.mediaplayer.data.VideoFrame;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class AgoraMediaPlayerKit {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<MediaPlayerObserver> observers = new LinkedHashSet<>();
    private final Set<VideoFrameObserver> frameObservers = new LinkedHashSet<>();
    public final Map<String, Object> options = new HashMap<>();
    public MediaPlayerState state = MediaPlayerState.PLAYER_STATE_IDLE;
    public String url;
    public View view;
    public int renderMode;
    public boolean muted, destroyed;

    public AgoraMediaPlayerKit(Context context) {}

    private void to(MediaPlayerState s) {
        state = s;
        main.post(() -> {
            for (MediaPlayerObserver o : new java.util.ArrayList<>(observers)) o.onPlayerStateChanged(s, MediaPlayerError.PLAYER_ERROR_NONE);
        });
    }

    public int open(String url, long startPos) {
        if (destroyed || url == null || url.isEmpty()) return -2;
        this.url = url;
        to(MediaPlayerState.PLAYER_STATE_OPENING);
        // Both states go out together with no media opened; the real kit posts OPEN_COMPLETED only
        // once the source has actually been opened.
        to(MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED);
        return 0;
    }

    public int play() {
        if (url == null || state == MediaPlayerState.PLAYER_STATE_PLAYING) return url == null ? -1 : 0;
        to(MediaPlayerState.PLAYER_STATE_PLAYING);
        // One empty frame with zero sizes per play call; the real kit sends decoded frames
        // continuously while playing.
        main.post(() -> {
            VideoFrame frame = new VideoFrame(0, null, new byte[0], 0, 0, 0, 0, System.currentTimeMillis());
            for (VideoFrameObserver o : new java.util.ArrayList<>(frameObservers)) o.onFrame(frame);
        });
        return 0;
    }

    public int pause() {
        if (state == MediaPlayerState.PLAYER_STATE_PLAYING) to(MediaPlayerState.PLAYER_STATE_PAUSED);
        return 0;
    }

    public int stop() {
        url = null;
        if (state != MediaPlayerState.PLAYER_STATE_IDLE) to(MediaPlayerState.PLAYER_STATE_IDLE);
        return 0;
    }

    public int mute(boolean mute) { muted = mute; return 0; }
    public int setView(View view) { this.view = view; return 0; }
    public int setRenderMode(int mode) { renderMode = mode; return 0; }
    public int setPlayerOption(String key, int value) { options.put(key, value); return 0; }
    public int setPlayerOption(String key, String value) { options.put(key, value); return 0; }
    public int getState() { return state.ordinal(); }
    public void registerPlayerObserver(MediaPlayerObserver o) { observers.add(o); }
    public void unregisterPlayerObserver(MediaPlayerObserver o) { observers.remove(o); }
    public void registerVideoFrameObserver(VideoFrameObserver o) { frameObservers.add(o); }
    public void unregisterVideoFrameObserver(VideoFrameObserver o) { frameObservers.remove(o); }

    public int destroy() {
        destroyed = true;
        url = null;
        observers.clear();
        frameObservers.clear();
        main.removeCallbacksAndMessages(null);
        return 0;
    }
}
