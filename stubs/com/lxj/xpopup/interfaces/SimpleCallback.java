// Stand-in for XPopup (com.lxj.xpopup.interfaces.SimpleCallback), not served by any registry: the popup's show and dismiss callbacks.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public abstract class SimpleCallback {
    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
