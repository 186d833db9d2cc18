/*
 * Handles a tap on a beauty list item. The index comes from the view's tag; it becomes both the
 * adapter's selection and the remembered index for the current tab. showItem then sets the effect
 * type and shows the item's stored value on the seek bar, and the tab and reset listeners call
 * showItem too, so all three refresh the bar the same way.
 */
package app.stream;

import android.view.View;

import com.fenvidex.liveapp.beauty.SenseMeBeautyPopup;

import adapter.BeautyAdapter;

/** An item of a beauty list: selects it and puts its value on the bar (signed items -100..100 map onto 0..100). */
public class BeautyItemClickListener2 implements View.OnClickListener {
    public final SenseMeBeautyPopup p;
    public final BeautyAdapter adapter;

    public BeautyItemClickListener2(SenseMeBeautyPopup p, BeautyAdapter adapter) {
        this.p = p;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int index = Integer.parseInt(v.getTag().toString());
        adapter.selectedIndex = index;
        adapter.notifyDataSetChanged();
        p.beautyItemIndexes.put(p.selectedTab, index);
        showItem(p, index);
    }

    static void showItem(SenseMeBeautyPopup p, int index) {
        SenseMeBeautyPopup.setEffectType(p, p.selectedTab, index);
        int value = p.beautyItems.get(p.tabKeys.get(p.selectedTab)).get(index).value;
        // The value is stored signed and the bar shows it halved after an offset, using integer
        // division: -40 shows as (-40 + 100) / 2 = 30, and 100 shows as 100.
        p.beautySeekBar.getSeekBar().setProgress(SenseMeBeautyPopup.isBeautyItemAdjustable(p) ? (value + 100) / 2 : value);
    }
}
