// Stand-in for Agora RTC 3.x (io.agora.rtc): no media; keeps the engine state and runs channels in this process,
// sending joined, user joined/offline, first remote frame, role and RTMP push events on the main looper.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.models.ChannelMediaOptions;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtcEngine {
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static int nextUid = 10000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;

    public String channel;
    public int uid, channelProfile, clientRole = Constants.CLIENT_ROLE_AUDIENCE, audioProfile, audioScenario, recordingVolume = 100, framesPushed;
    public boolean videoEnabled, previewing, externalVideoSource, localAudioEnabled = true, localAudioMuted, localVideoMuted,
            remoteAudioMuted, speakerphone;
    public VideoEncoderConfiguration encoderConfiguration;
    public final Map<Integer, VideoCanvas> remoteVideo = new HashMap<>();
    public final Set<String> rtmpUrls = new LinkedHashSet<>();

    protected RtcEngine(IRtcEngineEventHandler handler) { this.handler = handler; }

    /**
     * The context and appId are ignored and no engine is started, so this never fails. The SDK's
     * create is declared to throw Exception.
     */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) { return new RtcEngine(handler); }

    public static SurfaceView CreateRendererView(Context context) { return new SurfaceView(context); }

    /**
     * This only echoes the code, while the SDK returns a readable description.
     */
    public static String getErrorDescription(int code) { return "error " + code; }

    private void post(Runnable r) { main.post(r); }

    /** Seen by the others: everyone in communication, broadcasters in live broadcasting. */
    private boolean visible() { return channelProfile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING || clientRole == Constants.CLIENT_ROLE_BROADCASTER; }

    private void see(RtcEngine other) {
        final int u = other.uid;
        final boolean video = other.videoEnabled && !other.localVideoMuted;
        post(() -> {
            handler.onUserJoined(u, 0);
            // The first decoded frame always reports 640x360, whatever the sender's encoder
            // configuration is.
            if (video) handler.onFirstRemoteVideoDecoded(u, 640, 360, 0);
        });
    }

    private List<RtcEngine> others() {
        List<RtcEngine> list = new ArrayList<>(channels.getOrDefault(channel, new ArrayList<>()));
        list.remove(this);
        return list;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        return joinChannel(token, channelName, optionalInfo, optionalUid, new ChannelMediaOptions());
    }

    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid, ChannelMediaOptions options) {
        if (channelName == null || channelName.isEmpty()) return -2;
        if (channel != null) return -17;
        synchronized (channels) {
            channel = channelName;
            // A zero uid takes the next number from 10000 upward, counted across all engines,
            // while the SDK assigns its own uid.
            uid = optionalUid != 0 ? optionalUid : nextUid++;
            final String ch = channel;
            final int u = uid;
            post(() -> {
                handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, 1);
                handler.onJoinChannelSuccess(ch, u, 0);
            });
            for (RtcEngine o : others()) {
                if (o.visible()) see(o);
                if (visible()) o.see(this);
            }
            channels.computeIfAbsent(channel, k -> new ArrayList<>()).add(this);
        }
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        synchronized (channels) {
            for (RtcEngine o : others()) if (visible()) o.offline(uid, Constants.USER_OFFLINE_QUIT);
            channels.get(channel).remove(this);
            channel = null;
            rtmpUrls.clear();
            remoteVideo.clear();
        }
        post(() -> {
            handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, 5);
        });
        return 0;
    }

    private void offline(int u, int reason) { post(() -> handler.onUserOffline(u, reason)); }

    /**
     * This does nothing here, while the SDK's destroy releases the engine and its resources.
     */
    public static synchronized void destroy() {}

    public int setChannelProfile(int profile) { channelProfile = profile; return 0; }

    public int setClientRole(int role) {
        int old = clientRole;
        if (role == old) return 0;
        boolean wasVisible = visible();
        clientRole = role;
        if (channel != null) {
            synchronized (channels) {
                for (RtcEngine o : others()) {
                    if (!wasVisible && visible()) o.see(this);
                    else if (wasVisible && !visible()) o.offline(uid, Constants.USER_OFFLINE_BECOME_AUDIENCE);
                }
            }
            post(() -> handler.onClientRoleChanged(old, role));
        }
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) { audioProfile = profile; audioScenario = scenario; return 0; }
    public int enableVideo() { videoEnabled = true; return 0; }
    public int disableVideo() { videoEnabled = false; return 0; }
    public int startPreview() { previewing = true; return 0; }
    public int stopPreview() { previewing = false; return 0; }
    public int enableLocalAudio(boolean enabled) { localAudioEnabled = enabled; return 0; }
    public int muteLocalAudioStream(boolean muted) { localAudioMuted = muted; return 0; }
    public int muteLocalVideoStream(boolean muted) { localVideoMuted = muted; return 0; }
    public int muteAllRemoteAudioStreams(boolean muted) { remoteAudioMuted = muted; return 0; }
    public int adjustRecordingSignalVolume(int volume) { recordingVolume = volume; return 0; }
    public int setEnableSpeakerphone(boolean enabled) { speakerphone = enabled; return 0; }
    public int setDefaultAudioRoutetoSpeakerphone(boolean enabled) { speakerphone = enabled; return 0; }
    /**
     * No volumes are reported here, so onAudioVolumeIndication never fires, while the SDK reports
     * at the given interval.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { encoderConfiguration = config; return 0; }
    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) { externalVideoSource = enable; }
    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) { framesPushed++; return externalVideoSource; }
    public int setupLocalVideo(VideoCanvas canvas) { return 0; }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas.view == null) remoteVideo.remove(canvas.uid); else remoteVideo.put(canvas.uid, canvas);
        return 0;
    }

    public int startRtmpStreamWithoutTranscoding(String url) {
        if (url == null || url.isEmpty()) return -2;
        rtmpUrls.add(url);
        // The state goes straight to running, while the SDK first reports a connecting state.
        post(() -> handler.onRtmpStreamingStateChanged(url, Constants.RTMP_STREAM_PUBLISH_STATE_RUNNING, Constants.RTMP_STREAM_PUBLISH_ERROR_OK));
        return 0;
    }

    /**
     * The transcoding settings are ignored.
     */
    public int startRtmpStreamWithTranscoding(String url, LiveTranscoding transcoding) { return startRtmpStreamWithoutTranscoding(url); }

    public int stopRtmpStream(String url) {
        if (rtmpUrls.remove(url))
            post(() -> handler.onRtmpStreamingStateChanged(url, Constants.RTMP_STREAM_PUBLISH_STATE_IDLE, Constants.RTMP_STREAM_PUBLISH_ERROR_OK));
        return 0;
    }
}
