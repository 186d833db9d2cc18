package app.stream;

import android.view.View;

import com.fenvidex.liveapp.beauty.SenseMeBeautyPopup;

/** A tab of the beauty panel: shows its item list (or the makeup categories for tab 3) and its selected item's value on the bar. */
public class BeautyTabClickListener implements View.OnClickListener {
    public final SenseMeBeautyPopup p;

    public BeautyTabClickListener(SenseMeBeautyPopup p) {
        this.p = p;
    }

    @Override
    public void onClick(View v) {
        int tab = Integer.parseInt(v.getTag().toString());
        p.selectedTab = tab;
        p.tabAdapter.selectedPosition = tab;
        p.tabAdapter.notifyDataSetChanged();
        boolean makeup = tab == 3;
        p.makeupCategoryLayout.setVisibility(makeup ? View.VISIBLE : View.GONE);
        p.makeupPanel.setVisibility(View.GONE);
        p.beautyItemList.setVisibility(makeup ? View.GONE : View.VISIBLE);
        p.beautySeekBar.setVisibility(makeup ? View.GONE : View.VISIBLE);
        if (makeup) return;
        p.beautyItemList.setAdapter(p.beautyAdapters.get(p.tabKeys.get(tab)));
        BeautyItemClickListener2.showItem(p, p.beautyItemIndexes.get(tab));
    }
}
