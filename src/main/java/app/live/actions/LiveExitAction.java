/*
 * Runnable that reports the user's choice from an exit-recommendation popup to the popup's action
 * callback. Ids 0 and 1 report Exit and any other id reports NotExit. LiveExitObserver runs id 0
 * after it dismisses the popup.
 */
package app.live.actions;

import com.fenvidex.liveapp.popup.ExitAction;
import com.fenvidex.liveapp.popup.LiveExitRecommendPopup;

public final class LiveExitAction implements Runnable {
    public final int actionId;
    public final LiveExitRecommendPopup popup;

    public LiveExitAction(LiveExitRecommendPopup liveExitRecommendPopup, int actionId) {
        this.actionId = actionId;
        this.popup = liveExitRecommendPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionId = this.actionId;
        LiveExitRecommendPopup popup = this.popup;
        switch (actionId) {
            case 0:
                int defaultFlag = LiveExitRecommendPopup.DEFAULT_FLAG;
                // The second argument is null for Exit and NotExit, whereas LiveExitJumpAction
                // passes a list item along with JumpOther.
                popup.getAction().invoke(ExitAction.Exit, null);
                return;
            case 1:
                popup.getAction().invoke(ExitAction.Exit, null);
                return;
            default:
                popup.getAction().invoke(ExitAction.NotExit, null);
                return;
        }
    }
}
