// Stand-in for the SenseTime effects sample app (adapter.*), not served by any registry: the CategoryItem list's adapter.
package adapter;

import android.content.Context;
import java.util.List;
import model.CategoryItem;

public class CategoryAdapter extends ItemAdapter<CategoryItem> {
    public CategoryAdapter(List<CategoryItem> items, Context context) { super(items); }
    @Override protected android.graphics.Bitmap icon(CategoryItem item, boolean selected) { return selected ? item.selectedIcon : item.unselectedIcon; }
}
