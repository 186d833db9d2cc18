// Stand-in for XPopup's OnConfirmListener under the placeholder name the tree uses.
package callback;

public interface ActionCallback extends com.lxj.xpopup.interfaces.OnConfirmListener {
}
