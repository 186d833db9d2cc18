/*
 * Runnable that stops a WheelPayTipsPopup's countdown and then invokes a callback. Modes 0 and 1
 * call the optional onTimeout callback. Any other mode calls onConfirm.
 */
package app.live.actions;

import com.lxj.androidktx.util.CountDownWorker;
import com.fenvidex.liveapp.popup.WheelPayTipsPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * WheelPayTipsPopup 自定义视图点击回调动作外置类
 */
public final class WheelPayTipsTask implements Runnable {

    public final int mode;
    public final WheelPayTipsPopup wheelPopup;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                WheelPayTipsPopup wheelPopup = this.wheelPopup;
                CountDownWorker countDownWorker = wheelPopup.getCountDown();
                // The popup may hold no countdown, and a null one is skipped. In every branch,
                // cancelling comes before any callback.
                if (countDownWorker != null) countDownWorker.cancel();

                Function0<Unit> onTimeout = wheelPopup.getOnTimeout();
                // A missing onTimeout ends the run after the cancel with no callback.
                if (onTimeout != null) {
                    onTimeout.invoke();
                    return;
                }
                return;
            }
            case 1: {
                WheelPayTipsPopup wheelPopup2 = this.wheelPopup;
                CountDownWorker countDownWorker2 = wheelPopup2.getCountDown();
                if (countDownWorker2 != null) countDownWorker2.cancel();

                Function0<Unit> onTimeout2 = wheelPopup2.getOnTimeout();
                if (onTimeout2 != null) {
                    onTimeout2.invoke();
                    return;
                }
                return;
            }
            default: {
                WheelPayTipsPopup wheelPopup3 = this.wheelPopup;
                CountDownWorker countDownWorker3 = wheelPopup3.getCountDown();
                if (countDownWorker3 != null) countDownWorker3.cancel();
                // Unlike onTimeout, onConfirm is invoked without a null check, so it must be set
                // before this mode runs.
                wheelPopup3.getOnConfirm().invoke();
                return;
            }
        }
    }

    public WheelPayTipsTask(WheelPayTipsPopup wheelPopup, int mode) {
        this.mode = mode;
        // Both branches store the same popup; the mode only matters in run.
        switch (mode) {
            case 1: {
                this.wheelPopup = wheelPopup;
                return;
            }
            default: {
                this.wheelPopup = wheelPopup;
                return;
            }
        }
    }
}
