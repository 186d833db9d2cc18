// Stand-in for an XPopup global setting under the placeholder name the tree uses (popup.TouchPopupHost.popupStyle):
// App sets it to 1 next to XPopup.setPrimaryColor/setAnimationDuration, but which of XPopup's int settings R8 wrote
// there (isLightNavigationBar, isLightStatusBar, ...) the code doesn't show, and nothing reads it.
package popup

object TouchPopupHost {
    var popupStyle = 0
}
