/*
 * Queues a LoadingPopupShowTask for the given popup through the popup view's own post method, so
 * it runs later rather than immediately.
 */
package app.task;

import app.popup.callback.LoadingPopupShowTask;

import com.lxj.xpopup.impl.LoadingPopupView;

final public class PopupPoster {
    public static void postPopupTask(LoadingPopupView loadingPopupView) {
        loadingPopupView.post(new LoadingPopupShowTask(loadingPopupView));
    }
}
