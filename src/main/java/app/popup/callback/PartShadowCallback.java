package app.popup.callback;

import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * Only keeps the popup for the oc.b_2 callback and declares no methods here.
 */
public class PartShadowCallback implements oc.b_2 {
    public final PartShadowPopupView popupView;

    public PartShadowCallback(PartShadowPopupView view) {
        this.popupView = view;
    }
}
