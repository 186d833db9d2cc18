/*
 * Runnable that dismisses the given error popup when run. Every action id leads to the same
 * dismiss call.
 */
package app.live.actions;

import com.fenvidex.liveapp.popup.GoogleErrorPopup;

public final class GoogleErrorAction implements Runnable {
    public final int actionId;
    public final GoogleErrorPopup popup;

    public GoogleErrorAction(GoogleErrorPopup googleErrorPopup, int actionId) {
        this.actionId = actionId;
        this.popup = googleErrorPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any id other than 0 takes the default branch, which also dismisses.
        switch (this.actionId) {
            case 0:
                this.popup.dismiss();
                break;
            default:
                this.popup.dismiss();
                break;
        }
    }
}
