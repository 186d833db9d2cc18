// Stand-in for XPopup's PopupInfo under the placeholder name the tree uses (popupconfig.PopupInfo).
package popupconfig

typealias PopupInfo = com.lxj.xpopup.core.PopupInfo
