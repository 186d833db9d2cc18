// Stand-in for XPopup's R8-renamed SimpleCallback, not served by any registry: c = onShow, g = onDismiss.
package oc;

import com.lxj.xpopup.core.BasePopupView;

public abstract class g_2 {
    public void c(BasePopupView popupView) {
    }

    public void g(BasePopupView popupView) {
    }
}
