// Stand-in for androidx ViewBindings under its R8-renamed name (t.g_2.q): hands on to findChildViewById.
package t;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class g_2 {
    public static <T extends View> T q(View rootView, int id) { return ViewBindings.findChildViewById(rootView, id); }
}
