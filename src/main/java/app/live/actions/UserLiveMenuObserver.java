/*
 * LiveData observer for the user live menu popup that receives a String value. Id 0 rebuilds the
 * menu list and any other id dismisses the popup.
 */
package app.live.actions;

import androidx.lifecycle.Observer;

import com.fenvidex.liveapp.popup.UserLiveMenuPopup;

public final class UserLiveMenuObserver implements Observer {
    public final int actionId;
    public final UserLiveMenuPopup popup;

    public UserLiveMenuObserver(UserLiveMenuPopup userLiveMenuPopup, int actionId) {
        this.actionId = actionId;
        this.popup = userLiveMenuPopup;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int actionId = this.actionId;
        UserLiveMenuPopup popup = this.popup;
        switch (actionId) {
            case 0: {
                // The cast to String throws ClassCastException if the LiveData carries another
                // type; a null value passes.
                String value = (String) obj;
                int defaultFlag = UserLiveMenuPopup.DEFAULT_FLAG;
                popup.setupMenuList();
                return;
            }
            default: {
                String value = (String) obj;
                int defaultFlag = UserLiveMenuPopup.DEFAULT_FLAG;
                popup.dismiss();
                return;
            }
        }
    }
}
