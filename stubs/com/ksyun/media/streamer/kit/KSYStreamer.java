// Stand-in for the KSY live streamer (com.ksyun.media.streamer), not served: pushes nothing; keeps its settings
// and sends camera-ready (1000) on preview start and stream-opened (0) on stream start.
package com.ksyun.media.streamer.kit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import com.ksyun.media.streamer.capture.CameraCapture;
import com.ksyun.media.streamer.filter.imgtex.ImgTexFilterMgt;
import com.ksyun.media.streamer.util.gles.GLRender;

public class KSYStreamer {
    public interface OnInfoListener { void onInfo(int what, int msg1, int msg2); }

    public interface OnErrorListener { void onError(int what, int msg1, int msg2); }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final GLRender glRender = new GLRender();
    private final ImgTexFilterMgt filterMgt = new ImgTexFilterMgt();
    private final CameraCapture camera = new CameraCapture();
    private OnInfoListener infoListener;
    private OnErrorListener errorListener;
    public TextureView display;
    public String url;
    public int previewWidth, previewHeight, targetWidth, targetHeight, videoKBitrate, audioKBitrate, audioSampleRate,
            audioEncodeProfile, encodeMethod, rotateDegrees;
    public float previewFps, targetFps, iFrameInterval;
    public boolean frontCameraMirror, muteAudio, dummyAudio, previewing, streaming, paused;

    public KSYStreamer(Context context) {}

    public void setOnInfoListener(OnInfoListener l) { infoListener = l; }
    public void setOnErrorListener(OnErrorListener l) { errorListener = l; }
    public void setDisplayPreview(TextureView view) { display = view; }

    /** A 0 side follows a 9:16 portrait frame. */
    public void setPreviewResolution(int w, int h) { previewWidth = w; previewHeight = h != 0 ? h : w * 16 / 9; }
    public void setTargetResolution(int w, int h) { targetWidth = w; targetHeight = h != 0 ? h : w * 16 / 9; }
    public int getPreviewWidth() { return previewWidth; }
    public int getPreviewHeight() { return previewHeight; }
    public int getTargetWidth() { return targetWidth; }
    public int getTargetHeight() { return targetHeight; }
    public void setPreviewFps(float fps) { previewFps = fps; }
    public void setTargetFps(float fps) { targetFps = fps; }
    public float getTargetFps() { return targetFps; }
    /**
     * Gives the configured preview rate rather than a measured one, and 0 when not previewing or
     * when paused.
     */
    public float getCurrentPreviewFps() { return previewing && !paused ? previewFps : 0; }
    /**
     * Keeps only the initial rate and ignores max and min, whereas the real streamer adapts the
     * video bitrate between them.
     */
    public void setVideoKBitrate(int initial, int max, int min) { videoKBitrate = initial; }
    public void setAudioSampleRate(int rate) { audioSampleRate = rate; }
    public void setAudioKBitrate(int kbps) { audioKBitrate = kbps; }
    public void setAudioEncodeProfile(int profile) { audioEncodeProfile = profile; }
    public void setFrontCameraMirror(boolean mirror) { frontCameraMirror = mirror; }
    public void setEncodeMethod(int method) { encodeMethod = method; }
    public void setRotateDegrees(int degrees) { rotateDegrees = degrees; }
    public void setCameraFacing(int facing) { camera.facing = facing; }
    public void switchCamera() { camera.facing = 1 - camera.facing; }
    public void setIFrameInterval(float seconds) { iFrameInterval = seconds; }
    public void setMuteAudio(boolean mute) { muteAudio = mute; }
    public void setUseDummyAudioCapture(boolean dummy) { dummyAudio = dummy; }
    public GLRender getGLRender() { return glRender; }
    public ImgTexFilterMgt getImgTexFilterMgt() { return filterMgt; }
    public CameraCapture getCameraCapture() { return camera; }
    /**
     * Reports the configured rates added together, not a measured rate: 800 video plus 48 audio
     * kbps gives 848 while streaming.
     */
    public int getCurrentUploadKBitrate() { return streaming ? videoKBitrate + audioKBitrate : 0; }
    public void setUrl(String url) { this.url = url; }

    /**
     * Returns the URL's host as written, which may be a name rather than a resolved server IP.
     */
    public String getRtmpHostIP() {
        try { return streaming ? new java.net.URI(url).getHost() : ""; } catch (Exception e) { return ""; }
    }

    public void startCameraPreview() {
        previewing = true;
        main.post(() -> { if (infoListener != null) infoListener.onInfo(1000, 0, 0); });
    }

    public void stopCameraPreview() { previewing = false; }

    public boolean startStream() {
        if (url == null || url.isEmpty()) return false;
        streaming = true;
        main.post(() -> { if (infoListener != null) infoListener.onInfo(0, 0, 0); });
        return true;
    }

    public boolean stopStream() { streaming = false; return true; }
    public void onPause() { paused = true; }
    public void onResume() { paused = false; }
    public void release() { streaming = false; previewing = false; main.removeCallbacksAndMessages(null); }
}
