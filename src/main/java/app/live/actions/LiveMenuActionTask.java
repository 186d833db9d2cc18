/*
 * Confirm listener for LiveMenuPopup actions, chosen by mode. Mode 0 only shows the
 * resolution_sub_success toast. Any other mode blocks the anchor the menu was opened for and
 * closes the menu.
 */
package app.live.actions;

import app.live.request.BlockedAnchors;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.androidktx.core.ResourceExtKt;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.popup.LiveMenuPopup;

/**
 * LiveMenuPopup 自定义视图适配回调动作外置类
 */
public final class LiveMenuActionTask implements com.lxj.xpopup.interfaces.OnConfirmListener {

    /**
     * Set at construction; only 0 selects the toast-only branch.
     */
    public final int mode;
    public final LiveMenuPopup menuPopup;

    @Override
    public final void onConfirm() {
        switch (this.mode) {
            case 0: {
                LiveMenuPopup menuPopup = this.menuPopup;
                ToastUtils.showShort(ResourceExtKt.string(menuPopup, R.string.resolution_sub_success));
                return;
            }
            default: {
                LiveMenuPopup menuPopup2 = this.menuPopup;
                // The block is recorded in BlockedAnchors first. Then a toast is shown, the anchor
                // id is posted on the BlockAnchor LiveEventBus channel for its observers, and the
                // menu is dismissed last.
                BlockedAnchors.INSTANCE.blockAnchor(menuPopup2.getAnchorId());
                ToastUtils.showShort("Block anchor successfully!");
                LiveEventBus.get("BlockAnchor").post(menuPopup2.getAnchorId());
                menuPopup2.dismiss();
                return;
            }
        }
    }

    public LiveMenuActionTask(LiveMenuPopup menuPopup, int mode) {
        this.mode = mode;
        this.menuPopup = menuPopup;
    }
}
