/*
 * Handles taps in a sticker grid, reading the cell index from the view's tag. A tap either sets
 * the renderer's sticker path and marks that cell selected, or clears the selection.
 * previousStickerIndex on the popup holds the sticker last applied, so a second tap on the same
 * cell takes that sticker off.
 */
package app.stream;

import android.view.View;

import com.fenvidex.liveapp.beauty.SenseMeBeautyPopup;

import adapter.StickerAdapter;
import render.BeautyRenderer;

/** A sticker of the grid: puts it on, or takes it off when it (or the clear cell 0) is tapped again. */
public class FilterItemClickListener implements View.OnClickListener {
    public final SenseMeBeautyPopup p;
    public final int type;
    public final String key;

    public FilterItemClickListener(SenseMeBeautyPopup p, int type, String key) {
        this.p = p;
        this.type = type;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        int index = Integer.parseInt(v.getTag().toString());
        StickerAdapter adapter = p.stickerAdapters.get(key);
        // After a clear, previousStickerIndex is -1, so the next tap on any cell above 0 applies
        // that sticker.
        if (index == 0 || index == p.previousStickerIndex) {
            SenseMeBeautyPopup.resetStickerSelection(p);
            p.previousStickerIndex = -1;
            return;
        }
        BeautyRenderer renderer = p.getTextureDisplay();
        renderer.stickerPath = adapter.items.get(index).path;
        adapter.selectedIndex = index;
        adapter.notifyDataSetChanged();
        p.previousStickerIndex = index;
    }
}
