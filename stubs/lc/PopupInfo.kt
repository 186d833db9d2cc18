// Stand-in for XPopup's PopupInfo under the placeholder name the tree uses (lc.PopupInfo).
package lc

class PopupInfo : com.lxj.xpopup.core.PopupInfo()
