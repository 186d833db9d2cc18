// Stand-in for the SenseTime effects sample app (adapter.*), not served by any registry: the MakeupItem list's adapter.
package adapter;

import android.content.Context;
import java.util.List;
import model.MakeupItem;

public class MakeupAdapter extends ItemAdapter<MakeupItem> {
    public MakeupAdapter(List<MakeupItem> items, Context context) { super(items); }
    @Override protected android.graphics.Bitmap icon(MakeupItem item, boolean selected) { return item.icon; }
}
