// Stand-in for the SenseTime effects sample app (adapter.*), not served by any registry: the BeautyItem list's adapter.
package adapter;

import android.content.Context;
import java.util.List;
import model.BeautyItem;

public class BeautyAdapter extends ItemAdapter<BeautyItem> {
    public BeautyAdapter(Context context, List<BeautyItem> items) { super(items); }
    @Override protected CharSequence label(BeautyItem item) { return item.text; }
    @Override protected android.graphics.Bitmap icon(BeautyItem item, boolean selected) { return selected ? item.selectedIcon : item.unselectedIcon; }
}
