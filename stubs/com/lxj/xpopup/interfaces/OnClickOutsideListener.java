// Stand-in for XPopup (com.lxj.xpopup.interfaces.OnClickOutsideListener), not served by any registry.
package com.lxj.xpopup.interfaces;

public interface OnClickOutsideListener {
    default void onClickOutside() {
    }
}
