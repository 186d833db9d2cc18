/*
 * Runnable that refreshes a LoadingPopupView's field a from c, showing a with c's text when c is
 * non-empty and hiding it otherwise. The change is animated only when b is false, and b is then
 * set to false.
 */
package app.popup.callback;

import android.view.View;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.lxj.xpopup.impl.LoadingPopupView;

public class LoadingPopupShowTask implements Runnable {
    public final LoadingPopupView popupView;

    public LoadingPopupShowTask(LoadingPopupView view) {
        this.popupView = view;
    }

    @Override
    public void run() {
        if (!this.popupView.b) {
            // A Fade plus ChangeBounds lasting the popup's own animation duration, begun on
            // centerPopupContainer so the visibility and size changes below animate.
            TransitionSet transition = new TransitionSet();
            transition.setDuration(this.popupView.getAnimationDuration());
            transition.addTransition(new Fade());
            transition.addTransition(new ChangeBounds());
            TransitionManager.beginDelayedTransition(this.popupView.centerPopupContainer, transition);
        }

        LoadingPopupView loadingView = this.popupView;
        // Set to false after the check, so any later run animates.
        loadingView.b = false;
        if (loadingView.c != null && loadingView.c.length() != 0) {
            loadingView.a.setVisibility(View.VISIBLE);
            loadingView.a.setText(loadingView.c);
        } else {
            loadingView.a.setVisibility(View.GONE);
        }

    }
}
