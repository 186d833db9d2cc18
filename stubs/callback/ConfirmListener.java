// Stand-in for XPopup's R8-renamed confirm listener (oc.c_2) under the placeholder name the tree uses; m() was written openGuiZuCenter().
package callback;

public interface ConfirmListener extends oc.c_2 {
    void openGuiZuCenter();

    default void m() {
        openGuiZuCenter();
    }
}
