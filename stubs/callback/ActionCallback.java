// Stand-in for XPopup's R8-renamed confirm listener (oc.c_2) under the placeholder name the tree uses.
package callback;

public interface ActionCallback extends oc.c_2 {
}
