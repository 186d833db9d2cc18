// Stand-in for XPopup's PopupInfo under its R8 name (lc.d_2), not served by any registry.
package lc

open class d_2 : com.lxj.xpopup.core.PopupInfo()
