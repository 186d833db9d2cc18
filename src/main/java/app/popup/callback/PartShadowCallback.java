package app.popup.callback;

import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * Only keeps the popup for the OnClickOutsideListener callback and declares no methods here.
 */
public class PartShadowCallback implements com.lxj.xpopup.interfaces.OnClickOutsideListener {
    public final PartShadowPopupView popupView;

    public PartShadowCallback(PartShadowPopupView view) {
        this.popupView = view;
    }
}
