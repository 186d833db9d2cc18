/*
 * Watches the over-scroll offset on the anchor page. Once the offset passes 50 while the anchor is
 * live, it shows a RealTimeLiveDataPopup. The fragment's liveDataPopupShown flag is the shared
 * guard: this code sets it before showing the popup, and the fragment itself is passed to
 * PopupDismissListener as the popup's callback.
 */
package app.liveroom;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.fenvidex.liveapp.popup.RealTimeLiveDataPopup;
import com.lxj.xpopup.core.PopupInfo;

public final class LiveDataPopupTrigger implements CameraFragment.PopupListener, me.everything.android.ui.overscroll.IOverScrollUpdateListener {
    public final AnchorFragment owner;

    public LiveDataPopupTrigger(AnchorFragment anchorFragment, int i) {
        this.owner = anchorFragment;
    }

    @Override // me.everything.android.ui.overscroll.IOverScrollUpdateListener
    public final void onOverScrollUpdate(me.everything.android.ui.overscroll.IOverScrollDecor source, int state, float offset) {
        AnchorFragment fragment = this.owner;
        int defaultMode = AnchorFragment.DEFAULT_MODE;
        // For example, an offset of 40 does nothing. An offset of 60 with isLive true and the flag
        // false opens the popup. After that, every later update fails the flag test until the flag
        // is cleared somewhere else.
        if (offset > 50.0f && fragment.isLive && !fragment.liveDataPopupShown) {
            fragment.liveDataPopupShown = true;
            fragment.getContext();
            PopupInfo dialogInfo = new PopupInfo();
            dialogInfo.isLightStatusBar = 1;
            dialogInfo.hasShadowBg = Boolean.FALSE;
            dialogInfo.xPopupCallback = new PopupDismissListener(fragment);
            dialogInfo.e = 12;
            Context context = fragment.requireContext();
            BasePopupView realTime = new RealTimeLiveDataPopup(context);
            // The PopupInfo must be attached before show() so that the shadow and callback
            // settings take effect.
            realTime.popupInfo = dialogInfo;
            realTime.show();
        }
    }
}
