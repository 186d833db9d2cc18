package app.stream;

import android.view.View;

import com.fenvidex.liveapp.beauty.SenseMeBeautyPopup;

import java.util.ArrayList;

import model.BeautyItem;

/** The reset button: every beauty value of the current tab goes back to 0, in the lists and in the renderer. */
public class BeautyResetClickListener implements View.OnClickListener {
    public final SenseMeBeautyPopup p;

    public BeautyResetClickListener(SenseMeBeautyPopup p) {
        this.p = p;
    }

    @Override
    public void onClick(View v) {
        String key = p.tabKeys.get(p.selectedTab);
        ArrayList<BeautyItem> items = key == null ? null : p.beautyItems.get(key);
        if (items == null) return;
        int selected = p.beautyItemIndexes.get(p.selectedTab);
        for (int i = 0; i < items.size(); i++) {
            items.get(i).value = 0;
            SenseMeBeautyPopup.setEffectType(p, p.selectedTab, i);
            p.getTextureDisplay().setEffectIntensity(p.effectType, 0f);
        }
        p.beautyAdapters.get(key).notifyDataSetChanged();
        BeautyItemClickListener2.showItem(p, selected);
    }
}
