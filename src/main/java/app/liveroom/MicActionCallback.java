/*
 * Confirm handler for popups raised from LiveRoomFragment2, with kind choosing the action. Kind 1
 * only shows the beauty_notice_tips toast. Every other kind blocks the current room's anchor: it
 * records the anchor id in BlockedAnchors, shows a success toast and posts the id on the
 * BlockAnchor event bus for any listeners.
 */
package app.liveroom;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.lxj.androidktx.core.ResourceExtKt;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.vm.LiveInfo;
import app.live.request.BlockedAnchors;

public final class MicActionCallback implements UserCameraFragment.ConnectListener, com.lxj.xpopup.interfaces.OnConfirmListener {
    public final int kind;
    public final LiveRoomFragment2 owner;

    public MicActionCallback(LiveRoomFragment2 liveRoomFragment2, int i) {
        this.kind = i;
        this.owner = liveRoomFragment2;
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public void onConfirm() {
        switch (this.kind) {
            case 1: {
                LiveRoomFragment2 fragment = this.owner;
                ToastUtils.showShort(ResourceExtKt.string(fragment, R.string.beauty_notice_tips));
                return;
            }
            default: {
                LiveRoomFragment fragment = this.owner;
                BlockedAnchors blockedAnchors = BlockedAnchors.INSTANCE;
                LiveInfo liveInfo = fragment.liveInfo;
                String str = null;
                // liveInfo can be null, for example before the room has loaded. In that case the
                // id becomes the empty string, so blockAnchor receives "" instead of null.
                String anchormanId = liveInfo != null ? liveInfo.getAnchormanId() : null;
                if (anchormanId == null) {
                    anchormanId = "";
                }
                blockedAnchors.blockAnchor(anchormanId);
                ToastUtils.showShort("Block anchor successfully!");
                Observable<Object> observable = LiveEventBus.get("BlockAnchor");
                LiveInfo liveInfo2 = fragment.liveInfo;
                if (liveInfo2 != null) {
                    str = liveInfo2.getAnchormanId();
                }
                // The same null fallback applies to the posted id, so bus listeners always receive
                // a String.
                observable.post(str != null ? str : "");
                return;
            }
        }
    }
}
