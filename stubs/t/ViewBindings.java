// Stand-in for androidx ViewBindings under a placeholder package (t.ViewBindings): hands on to the real one.
package t;

import android.view.View;

public final class ViewBindings {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
