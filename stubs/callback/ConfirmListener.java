// Stand-in for XPopup's OnConfirmListener and OnCancelListener (R8 merged their shapes; the tree's one class serves as
// both) under the placeholder name the tree uses; the one method was written openGuiZuCenter().
package callback;

public interface ConfirmListener extends com.lxj.xpopup.interfaces.OnConfirmListener, com.lxj.xpopup.interfaces.OnCancelListener {
    void openGuiZuCenter();

    default void onConfirm() {
        openGuiZuCenter();
    }

    default void onCancel() {
        openGuiZuCenter();
    }
}
