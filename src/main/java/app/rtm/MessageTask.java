/*
 * Runnable that wraps a message id and ChatMsgData in a BaseRtmMessage for
 * RtmViewModel.liveRoomListener, then clears the mic request state by setting MicStatus.None and
 * nulling MicManager.pending. The mode only sets the order of these two steps.
 */
package app.rtm;

import app.live.request.MicManager;

import com.fenvidex.liveapp.agora.BaseRtmMessage;
import com.fenvidex.liveapp.agora.ChatMsgData;
import com.fenvidex.liveapp.vm.MicStatus;

/** Delivers a chat message to the room listener and resets the mic status. */
public final class MessageTask implements Runnable {
    public final int mode;
    public final int msgId;
    public final ChatMsgData message;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int id = this.msgId;
                ChatMsgData message = this.message;
                ChatListener liveRoomListener = RtmViewModel.liveRoomListener;
                // With no listener set, the message is dropped, but the mic status is still reset
                // afterwards.
                if (liveRoomListener != null) {
                    liveRoomListener.onChatEvent39(new BaseRtmMessage<>(id, message, null));
                }
                MicManager.INSTANCE.setStatus(MicStatus.None);
                MicManager.pending = null;
                return;
            }
            default: {
                int id = this.msgId;
                ChatMsgData message = this.message;
                // Resetting before notifying means the listener already sees status None and a
                // null pending value, unlike in mode 0.
                MicManager.INSTANCE.setStatus(MicStatus.None);
                MicManager.pending = null;
                ChatListener liveRoomListener = RtmViewModel.liveRoomListener;
                if (liveRoomListener != null) {
                    liveRoomListener.onChatEvent39(new BaseRtmMessage<>(id, message, null));
                }
                return;
            }
        }
    }

    public MessageTask(int id, ChatMsgData lolMessage, int _mode) {
        this.mode = _mode;
        this.msgId = id;
        this.message = lolMessage;
    }
}
