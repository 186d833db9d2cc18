// Stand-in for XPopup's PopupInfo under the placeholder name the tree uses (popup.PopupInfo).
package popup

class PopupInfo : com.lxj.xpopup.core.PopupInfo()
