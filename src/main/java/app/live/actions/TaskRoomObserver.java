/*
 * LiveData observer for the task-room popup. Id 0 reloads the task list through the popup's task
 * view model on any non-null value, passing 2 when isAnchor is true and 1 otherwise. Other ids
 * treat the value as check-in info. When its sign-in stage list is non-empty, they open a
 * CheckInPopup that neither the back key nor an outside tap can close, as LiveMenuObserver does.
 */
package app.live.actions;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BasePopupView;
import com.fenvidex.liveapp.popup.CheckInPopup;
import com.fenvidex.liveapp.popup.TaskRoomPopup;
import com.fenvidex.liveapp.vm.CheckInInfo;

import java.util.Collection;

public final class TaskRoomObserver implements Observer {
    public final int actionId;
    public final TaskRoomPopup popup;

    public TaskRoomObserver(TaskRoomPopup taskRoomPopup, int actionId) {
        this.actionId = actionId;
        this.popup = taskRoomPopup;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int actionId = this.actionId;
        TaskRoomPopup popup = this.popup;
        switch (actionId) {
            case 0: {
                int noAction = TaskRoomPopup.NO_ACTION;
                // A null value is ignored, so only non-null updates trigger a reload.
                if (obj != null) {
                    // Example: in an anchor popup this calls getTaskList(2), and in any other
                    // popup it calls getTaskList(1).
                    popup.getTaskVM().getTaskList(popup.isAnchor() ? 2 : 1);
                    return;
                }
                return;
            }
            default: {
                CheckInInfo checkInInfo = (CheckInInfo) obj;
                int noAction = TaskRoomPopup.NO_ACTION;
                // Null info, or a null or empty stage list, leaves the screen unchanged.
                if (checkInInfo != null) {
                    Collection signinStageList = checkInInfo.getSigninStageList();
                    boolean isNullOrEmpty = signinStageList == null || signinStageList.isEmpty();
                    if (!isNullOrEmpty) {
                        Context context = popup.getContext();
                        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                        // The chained assignment sets both dismiss flags to false in one
                        // statement. The flags are attached before show so they apply when the
                        // popup appears.
                        popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
                        BasePopupView checkInPopup = new CheckInPopup(context, checkInInfo);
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
