// Stand-in for XPopup's R8-renamed OnConfirmListener/OnCancelListener (one merged shape), not served by any registry.
package oc;

public interface c_2 {
    void m();
}
