/*
 * Runnable that reports a successful permission grant by invoking the LivePermissionPopup's
 * getOnGrantSuccess callback.
 */
package app.live.actions;

import com.fenvidex.liveapp.popup.LivePermissionPopup;

/**
 * LivePermissionPopup 自定义视图点击回调动作外置类
 */
public final class LivePermissionGrantTask implements Runnable {

    public final int mode;
    public final LivePermissionPopup permissionPopup;

    @Override
    public final void run() {
        // Both branches do the same thing, so the mode does not change the result. The callback is
        // invoked without a null check, so it must be set before run.
        switch (this.mode) {
            case 0: {
                LivePermissionPopup permissionPopup = this.permissionPopup;
                permissionPopup.getOnGrantSuccess().invoke();
                return;
            }
            default: {
                LivePermissionPopup permissionPopup2 = this.permissionPopup;
                permissionPopup2.getOnGrantSuccess().invoke();
                return;
            }
        }
    }

    public LivePermissionGrantTask(LivePermissionPopup permissionPopup, int mode) {
        this.mode = mode;
        this.permissionPopup = permissionPopup;
    }
}
