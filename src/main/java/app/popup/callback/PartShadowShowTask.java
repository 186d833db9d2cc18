/*
 * Runnable that finishes showing a PartShadowPopupView. It initializes the animator, runs the show
 * animation and the after-show step in that order, and only then makes the popup's implementation
 * view visible.
 */
package app.popup.callback;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class PartShadowShowTask implements Runnable {
    public final PartShadowPopupView popupView;

    public PartShadowShowTask(PartShadowPopupView view) {
        this.popupView = view;
    }

    @Override
    public void run() {
        BasePopupView basePopupView = this.popupView;
        basePopupView.initAnimator();
        basePopupView.doShowAnimation();
        basePopupView.doAfterShow();
        this.popupView.getPopupImplView().setVisibility(View.VISIBLE);
    }
}
