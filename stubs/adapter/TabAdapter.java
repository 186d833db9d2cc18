// Stand-in for the SenseTime effects sample app (adapter.*), not served by any registry: the TabItem list's adapter.
package adapter;

import android.content.Context;
import java.util.List;
import model.TabItem;

public class TabAdapter extends ItemAdapter<TabItem> {
    public TabAdapter(List<TabItem> items, Context context) { super(items); }
    @Override protected CharSequence label(TabItem item) { return item.name; }
}
