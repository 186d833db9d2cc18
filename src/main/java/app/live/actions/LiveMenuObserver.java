/*
 * LiveData observer for the live menu popup. Ids 0 and 1 rebuild the menu whatever value arrives.
 * Other ids treat the value as check-in info. When that info has a non-empty sign-in stage list,
 * they open a CheckInPopup over the menu that neither the back key nor an outside tap can close.
 */
package app.live.actions;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BasePopupView;
import com.fenvidex.liveapp.popup.CheckInPopup;
import com.fenvidex.liveapp.popup.LiveMenuPopup;
import com.fenvidex.liveapp.vm.CheckInInfo;

import java.util.Collection;

public final class LiveMenuObserver implements Observer {
    public final int actionId;
    public final LiveMenuPopup popup;

    public LiveMenuObserver(LiveMenuPopup liveMenuPopup, int actionId) {
        this.actionId = actionId;
        this.popup = liveMenuPopup;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int actionId = this.actionId;
        LiveMenuPopup popup = this.popup;
        switch (actionId) {
            // Ids 0 and 1 share the same body and do not read the observed value.
            case 0: {
                int state = LiveMenuPopup.DEFAULT_STATE;
                popup.setupMenu();
                return;
            }
            case 1: {
                int state = LiveMenuPopup.DEFAULT_STATE;
                popup.setupMenu();
                return;
            }
            default: {
                CheckInInfo checkInInfo = (CheckInInfo) obj;
                int state = LiveMenuPopup.DEFAULT_STATE;
                // Nothing is shown for a null value or for a null or empty stage list. A
                // CheckInPopup opens only when there are stages to display.
                if (checkInInfo != null) {
                    Collection signinStageList = checkInInfo.getSigninStageList();
                    boolean isNullOrEmpty = signinStageList == null || signinStageList.isEmpty();
                    if (!isNullOrEmpty) {
                        Context context = popup.getContext();
                        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                        // The chained assignment sets both dismiss flags to false in one
                        // statement, so the check-in popup stays open until its own code closes
                        // it.
                        popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
                        BasePopupView checkInPopup = new CheckInPopup(context, checkInInfo);
                        // The PopupInfo is attached before show, so the no-dismiss flags are
                        // already in place when the popup appears.
                        checkInPopup.popupInfo = popupInfo;
                        checkInPopup.show();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
