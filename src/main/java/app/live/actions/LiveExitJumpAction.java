/*
 * Runnable that sends JumpOther to the exit-recommendation popup's action callback, together with
 * one recommended item. Id 0 passes the list's first element and any other id passes the second.
 * The callback is cast to a two-argument Kotlin function taking the action kind and the item.
 */
package app.live.actions;

import com.fenvidex.liveapp.popup.ExitAction;
import com.fenvidex.liveapp.popup.LiveExitRecommendPopup;

import java.util.ArrayList;

public final class LiveExitJumpAction implements Runnable {
    public final int actionId;
    public final ArrayList items;
    public final LiveExitRecommendPopup popup;

    public LiveExitJumpAction(LiveExitRecommendPopup liveExitRecommendPopup, ArrayList arrayList, int actionId) {
        this.actionId = actionId;
        this.items = arrayList;
        this.popup = liveExitRecommendPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionId = this.actionId;
        ArrayList items = this.items;
        LiveExitRecommendPopup popup = this.popup;
        switch (actionId) {
            // Reads items.get(0), so the list needs at least one element; an empty list throws
            // IndexOutOfBoundsException.
            case 0:
                ((kotlin.jvm.functions.Function2) popup.getAction()).invoke(ExitAction.JumpOther, items.get(0));
                return;
            // Reads items.get(1), so the list needs two elements; a list of size 1 throws here.
            default:
                ((kotlin.jvm.functions.Function2) popup.getAction()).invoke(ExitAction.JumpOther, items.get(1));
                return;
        }
    }
}
