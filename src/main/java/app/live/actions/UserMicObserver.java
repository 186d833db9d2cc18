/*
 * LiveData observer for the user mic popup that does not read the value. Id 0 sends a mic request
 * and then refreshes the popup's status. Any other id dismisses the popup.
 */
package app.live.actions;

import androidx.lifecycle.Observer;

import com.fenvidex.liveapp.popup.UserMicPopup;

public final class UserMicObserver implements Observer {
    public final int actionId;
    public final UserMicPopup popup;

    public UserMicObserver(UserMicPopup userMicPopup, int actionId) {
        this.actionId = actionId;
        this.popup = userMicPopup;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.actionId) {
            case 0: {
                int defaultIndex = UserMicPopup.DEFAULT_INDEX;
                UserMicPopup popup = this.popup;
                // setUpStatus runs after requestMic, so the status is refreshed once the request
                // call has returned.
                popup.requestMic();
                popup.setUpStatus();
                return;
            }
            default: {
                int defaultIndex = UserMicPopup.DEFAULT_INDEX;
                this.popup.dismiss();
                return;
            }
        }
    }
}
