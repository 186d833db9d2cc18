// Stand-in for the SenseTime effects sample app (adapter.*), not served by any registry: the StickerItem list's adapter.
package adapter;

import android.content.Context;
import java.util.List;
import model.StickerItem;

public class StickerAdapter extends ItemAdapter<StickerItem> {
    public StickerAdapter(List<StickerItem> items, Context context) { super(items); }
    @Override protected android.graphics.Bitmap icon(StickerItem item, boolean selected) { return item.icon; }
}
