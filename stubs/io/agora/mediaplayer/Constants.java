// Stand-in for Agora MediaPlayer Kit (io.agora.mediaplayer): player states, errors and events.
package io.agora.mediaplayer;

public class Constants {
    public enum MediaPlayerState {
        PLAYER_STATE_IDLE, PLAYER_STATE_OPENING, PLAYER_STATE_OPEN_COMPLETED, PLAYER_STATE_PLAYING, PLAYER_STATE_PAUSED,
        PLAYER_STATE_PLAYBACK_COMPLETED, PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED, PLAYER_STATE_STOPPED, PLAYER_STATE_FAILED;

        /**
         * getValue is the ordinal here, so PLAYER_STATE_FAILED gives 8, while the Agora SDK
         * defines it as 100.
         */
        public static int getValue(MediaPlayerState s) { return s == null ? -1 : s.ordinal(); }
    }

    public enum MediaPlayerError {
        PLAYER_ERROR_NONE, PLAYER_ERROR_INVALID_ARGUMENTS, PLAYER_ERROR_INTERNAL, PLAYER_ERROR_NO_RESOURCE, PLAYER_ERROR_INVALID_MEDIA_SOURCE;

        public static int getValue(MediaPlayerError e) { return e == null ? 0 : -e.ordinal(); }
    }

    public enum MediaPlayerEvent { PLAYER_EVENT_SEEK_BEGIN, PLAYER_EVENT_SEEK_COMPLETE, PLAYER_EVENT_SEEK_ERROR, PLAYER_EVENT_FIRST_DISPLAYED }

    public enum MediaPlayerMetadataType {
        PLAYER_METADATA_TYPE_UNKNOWN, PLAYER_METADATA_TYPE_SEI;

        public static int getValue(MediaPlayerMetadataType t) { return t == null ? 0 : t.ordinal(); }
    }

    public enum MediaPlayerPreloadEvent { PLAYER_PRELOAD_EVENT_BEGIN, PLAYER_PRELOAD_EVENT_COMPLETE, PLAYER_PRELOAD_EVENT_ERROR }
}
