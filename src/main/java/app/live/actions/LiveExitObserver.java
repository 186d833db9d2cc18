/*
 * LiveData observer for the exit-recommendation popup. Id 0 ignores the value and dismisses the
 * popup, and dismissWith then runs LiveExitAction id 0 to report Exit. Other ids pass the value,
 * cast to an ArrayList, to updateCards.
 */
package app.live.actions;

import androidx.lifecycle.Observer;

import com.fenvidex.liveapp.popup.LiveExitRecommendPopup;

import java.util.ArrayList;

public final class LiveExitObserver implements Observer {
    public final int actionId;
    public final LiveExitRecommendPopup popup;

    public LiveExitObserver(LiveExitRecommendPopup liveExitRecommendPopup, int actionId) {
        this.actionId = actionId;
        this.popup = liveExitRecommendPopup;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int actionId = this.actionId;
        LiveExitRecommendPopup popup = this.popup;
        switch (actionId) {
            case 0:
                int defaultFlag = LiveExitRecommendPopup.DEFAULT_FLAG;
                popup.dismissWith(new LiveExitAction(popup, 0));
                return;
            default:
                // The cast throws ClassCastException if the LiveData carries something other than
                // a list; a null value passes the cast.
                LiveExitRecommendPopup.updateCards(popup, (ArrayList) obj);
                return;
        }
    }
}
