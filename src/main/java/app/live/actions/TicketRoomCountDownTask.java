/*
 * Runnable that ends a TicketRoomPopup's countdown and reports why. Modes 0 and 1 cancel the
 * CountDownWorker and invoke the popup's onTimeout callback. Any other mode cancels it and invokes
 * onConfirm.
 */
package app.live.actions;

import com.lxj.androidktx.util.CountDownWorker;
import com.fenvidex.liveapp.popup.TicketRoomPopup;

/**
 * TicketRoomPopup 自定义视图点击回调动作外置类
 */
public final class TicketRoomCountDownTask implements Runnable {

    public final int mode;
    /**
     * The countdown to stop; it is passed in separately rather than read from the popup.
     */
    public final CountDownWorker countDown;
    public final TicketRoomPopup ticketRoomPopup;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                CountDownWorker countDownWorker = this.countDown;
                TicketRoomPopup ticketRoomPopup = this.ticketRoomPopup;
                // In every branch, cancelling comes before the callback, so the countdown is
                // stopped before the popup's handler runs.
                countDownWorker.cancel();
                ticketRoomPopup.getOnTimeout().invoke();
                return;
            }
            case 1: {
                CountDownWorker countDownWorker2 = this.countDown;
                TicketRoomPopup ticketRoomPopup2 = this.ticketRoomPopup;
                countDownWorker2.cancel();
                ticketRoomPopup2.getOnTimeout().invoke();
                return;
            }
            default: {
                CountDownWorker countDownWorker3 = this.countDown;
                TicketRoomPopup ticketRoomPopup3 = this.ticketRoomPopup;
                countDownWorker3.cancel();
                ticketRoomPopup3.getOnConfirm().invoke();
                return;
            }
        }
    }

    public TicketRoomCountDownTask(CountDownWorker countDown, TicketRoomPopup ticketRoomPopup, int mode) {
        this.mode = mode;
        // Both branches store the same values, so the mode matters only in run.
        switch (mode) {
            case 1: {
                this.countDown = countDown;
                this.ticketRoomPopup = ticketRoomPopup;
                return;
            }
            default: {
                this.countDown = countDown;
                this.ticketRoomPopup = ticketRoomPopup;
                return;
            }
        }
    }
}
