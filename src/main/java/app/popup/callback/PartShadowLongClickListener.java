package app.popup.callback;

import android.view.View;

import com.lxj.xpopup.impl.PartShadowPopupView;

public class PartShadowLongClickListener implements View.OnLongClickListener {
    public final PartShadowPopupView popupView;

    public PartShadowLongClickListener(PartShadowPopupView view) {
        this.popupView = view;
    }

    @Override
    public boolean onLongClick(View v) {
        // Dismisses only when popupInfo.isDismissOnTouchOutside is set. Returning false leaves the long click
        // unconsumed.
        if (this.popupView.popupInfo.isDismissOnTouchOutside) {
            this.popupView.dismiss();
        }
        return false;
    }
}
