// Stand-in for Agora RTC 3.x (io.agora.rtc): the engine's event handler; every callback is empty.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        public int uid, volume, vad;
        public String channelId;
    }

    /**
     * RtcStats here holds only four counters, all zero unless set. The SDK's RtcStats also carries
     * bitrates, CPU usage and packet-loss figures.
     */
    public static class RtcStats {
        public int totalDuration, users;
        public long txBytes, rxBytes;
    }

    public void onWarning(int warn) {}
    public void onError(int err) {}
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onClientRoleChanged(int oldRole, int newRole) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onConnectionLost() {}
    public void onTokenPrivilegeWillExpire(String token) {}
    public void onRequestToken() {}
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}
    public void onActiveSpeaker(int uid) {}
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {}
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {}
    public void onRemoteVideoSizeChanged(int uid, int width, int height, int rotation) {}
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onUserMuteAudio(int uid, boolean muted) {}
    public void onUserMuteVideo(int uid, boolean muted) {}
    public void onRtcStats(RtcStats stats) {}
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
    public void onLastmileQuality(int quality) {}
    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {}
    public void onRtmpStreamingEvent(String url, int eventCode) {}
}
