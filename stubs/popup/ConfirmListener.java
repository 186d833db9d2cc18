// Stand-in for XPopup's OnConfirmListener under the placeholder name the tree uses, not served by any registry.
package popup;

public interface ConfirmListener extends com.lxj.xpopup.interfaces.OnConfirmListener {
}
