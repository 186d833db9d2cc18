/*
 * Observer that updates a UserDetailPopup by mode. Mode 0 takes a delivered SimpleUser, mode 1
 * reloads the current user's detail, and any other mode refreshes the mic controls.
 */
package app.live.actions;

import androidx.lifecycle.Observer;

import com.fenvidex.liveapp.popup.UserDetailPopup;
import com.fenvidex.liveapp.vm.SimpleUser;

/**
 * UserDetailPopup 自定义视图数据观察响应外置类
 */
public final class UserDetailObserver implements Observer {

    public final int mode;
    public final UserDetailPopup userPopup;
    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                UserDetailPopup userPopup = this.userPopup;
                SimpleUser user = (SimpleUser)obj;
                int noFlag = UserDetailPopup.NO_FLAG;
                // A null user is ignored; otherwise the user is stored with setUser and then
                // passed to setupUI.
                if (user != null) {
                    userPopup.setUser(user);
                    userPopup.setupUI(user);
                    return;
                }
                return;
            }
            case 1: {
                UserDetailPopup userPopup2 = this.userPopup;
                int noFlag = UserDetailPopup.NO_FLAG;
                // The delivered value is ignored. The request uses the id of the user the popup
                // already holds, such as one set through mode 0.
                userPopup2.getUserVM().getUserDetail(userPopup2.getUser().getId());
                return;
            }
            default: {
                UserDetailPopup userPopup3 = this.userPopup;
                String value = (String)obj;
                int noFlag = UserDetailPopup.NO_FLAG;

                userPopup3.updateMicControls();
                return;
            }
        }
    }

    public UserDetailObserver(UserDetailPopup userPopup, int mode) {
        this.mode = mode;
        this.userPopup = userPopup;
    }
}
