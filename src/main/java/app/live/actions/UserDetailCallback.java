/*
 * Confirm listener tied to a user detail popup. Id 0 only shows a toast from the
 * remove_manager_succ string resource, resolved through the popup. Any other id blocks the popup's
 * anchor through BlockedAnchors, shows a toast, posts the anchor id on the BlockAnchor
 * LiveEventBus key and dismisses the popup.
 */
package app.live.actions;

import app.live.request.BlockedAnchors;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.androidktx.core.ResourceExtKt;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.popup.UserDetailPopup;

public final class UserDetailCallback implements com.lxj.xpopup.interfaces.OnConfirmListener {
    public final int actionId;
    public final UserDetailPopup popup;

    public UserDetailCallback(UserDetailPopup userDetailPopup, int actionId) {
        this.actionId = actionId;
        this.popup = userDetailPopup;
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public final void onConfirm() {
        int actionId = this.actionId;
        UserDetailPopup popup = this.popup;
        switch (actionId) {
            case 0:
                ToastUtils.showShort(ResourceExtKt.string(popup, R.string.remove_manager_succ));
                return;
            default:
                // All steps use the same getAnchormanId value. The popup is dismissed last, after
                // the event has been posted.
                BlockedAnchors.INSTANCE.blockAnchor(popup.getAnchormanId());
                ToastUtils.showShort("Block anchor successfully!");
                LiveEventBus.get("BlockAnchor").post(popup.getAnchormanId());
                popup.dismiss();
                return;
        }
    }
}
