/*
 * Runnable for the public-room popup. Every branch first cancels the countdown. Ids 0 and 1 then
 * call onTimeout, and any other id calls onConfirm.
 */
package app.live.actions;

import com.lxj.androidktx.util.CountDownWorker;
import com.fenvidex.liveapp.popup.PublicRoomPopup;

public final class PublicRoomCountDownAction implements Runnable {
    public final int actionId;
    public final CountDownWorker countDown;
    public final PublicRoomPopup popup;

    public PublicRoomCountDownAction(CountDownWorker countDownWorker, PublicRoomPopup publicRoomPopup, int actionId) {
        this.actionId = actionId;
        this.countDown = countDownWorker;
        this.popup = publicRoomPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionId = this.actionId;
        CountDownWorker countDown = this.countDown;
        PublicRoomPopup popup = this.popup;
        switch (actionId) {
            case 0:
                // The countdown is cancelled before the callback runs, so it has already stopped
                // when the popup acts. Each branch keeps this order.
                countDown.cancel();
                popup.getOnTimeout().invoke();
                return;
            case 1:
                countDown.cancel();
                popup.getOnTimeout().invoke();
                return;
            default:
                countDown.cancel();
                popup.getOnConfirm().invoke();
                return;
        }
    }
}
