// Stand-in for XPopup's R8-renamed OnClickOutsideListener, not served by any registry.
package oc;

public interface b_2 {
    default void a() {
    }
}
