/*
 * Runnable for the selected-item bottom popup. Id 0 invokes the delete callback and any other id
 * invokes the update callback. Neither branch dismisses the popup itself.
 */
package app.live.actions;

import com.fenvidex.liveapp.popup.SelectedBottomPopup;

public final class SelectedBottomAction implements Runnable {
    public final int actionId;
    public final SelectedBottomPopup popup;

    public SelectedBottomAction(SelectedBottomPopup selectedBottomPopup, int actionId) {
        this.actionId = actionId;
        this.popup = selectedBottomPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionId = this.actionId;
        SelectedBottomPopup popup = this.popup;
        switch (actionId) {
            case 0:
                popup.getOnDel().invoke();
                return;
            default:
                popup.getOnUpdate().invoke();
                return;
        }
    }
}
