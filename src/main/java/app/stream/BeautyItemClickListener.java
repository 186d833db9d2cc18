/*
 * Handles a tap on one makeup item for the makeup type in the entry, whose value is that type's
 * MakeupAdapter. The tapped index either selects the item or clears the type, and the popup's
 * per-type index map, the renderer's makeup and the icon are updated to match. Afterwards the
 * renderer's makeup flag and detection config are recomputed across all types.
 */
package app.stream;

import android.view.View;

import adapter.MakeupAdapter;

import com.fenvidex.liveapp.beauty.SenseMeBeautyPopup;

import java.util.Map;

import render.BeautyRenderer;

/**
 * 美妆类型选项点击：选择/取消某个美妆 item，更新美妆渲染器。
 */
public class BeautyItemClickListener implements View.OnClickListener {
    public final SenseMeBeautyPopup p;
    public final Map.Entry makeup;

    public BeautyItemClickListener(SenseMeBeautyPopup p, Map.Entry makeup) {
        this.p = p;
        this.makeup = makeup;
    }

    @Override
    public void onClick(View v) {
        // The item index comes from the view's tag.
        int modelIndex = Integer.parseInt(v.getTag().toString());
        // Index 0 clears the type's makeup; tapping the index already applied does the same, and
        // any other index applies that item.
        if (modelIndex == 0) {
            ((MakeupAdapter)makeup.getValue()).selectedIndex = modelIndex;
            p.makeupEnabled.put(p.makeupTypeIds.get(makeup.getKey()), modelIndex); // 更新type index
            p.intensityLayout.setVisibility(View.VISIBLE);
            p.getTextureDisplay().removeMakeup(p.selectedMakeup);
            SenseMeBeautyPopup.updateMakeupIcon(p, p.selectedMakeup, false);
        } else if (modelIndex == p.makeupEnabled.get(p.makeupTypeIds.get(makeup.getKey()))) {
            ((MakeupAdapter)makeup.getValue()).selectedIndex = 0;
            p.makeupEnabled.put(p.makeupTypeIds.get(makeup.getKey()), 0); // 更新type index
            p.intensityLayout.setVisibility(View.VISIBLE);
            p.getTextureDisplay().removeMakeup(p.selectedMakeup);
            SenseMeBeautyPopup.updateMakeupIcon(p, p.selectedMakeup, false);
        } else {
            ((MakeupAdapter)makeup.getValue()).selectedIndex = modelIndex;
            p.makeupEnabled.put(p.makeupTypeIds.get(makeup.getKey()), modelIndex); // 更新type index
            BeautyRenderer textureDisplay = p.getTextureDisplay();
            int type = p.selectedMakeup;
            // item list key for the selected makeup type
            String makeupKey;
            // Maps the popup's selected type code to its item-list key, e.g. type 3 uses
            // makeup_lip; unlisted codes fall back to makeup_blush.
            if (type == 5) {
                makeupKey = "makeup_brow";
            } else if (type == 1) {
                makeupKey = "makeup_eye";
            } else if (type == 2) {
                makeupKey = "makeup_blush";
            } else if (type == 3) {
                makeupKey = "makeup_lip";
            } else if (type == 4) {
                makeupKey = "makeup_highlight";
            } else if (type == 6) {
                makeupKey = "makeup_eyeliner";
            } else if (type == 7) {
                makeupKey = "makeup_eyelash";
            } else if (type == 8) {
                makeupKey = "makeup_eyeball";
            } else {
                makeupKey = "makeup_blush";
            }
            textureDisplay.setMakeup(type, p.makeupItems.get(makeupKey).get(modelIndex).path);
            // Strength is the stored intensity divided by 100, e.g. 80 becomes 0.8f, and the seek
            // bar is then set to the same stored value.
            p.getTextureDisplay().setMakeupStrength(p.selectedMakeup, p.makeupIntensities.get(p.selectedMakeup) / 100.0f);
            p.intensityLayout.setVisibility(View.VISIBLE);
            p.makeupSeekBar.setProgress(p.makeupIntensities.get(p.selectedMakeup));
            SenseMeBeautyPopup.updateMakeupIcon(p, p.selectedMakeup, true);
        }

        BeautyRenderer textureDisplay = p.getTextureDisplay();
        boolean enabledMakeups = false;
        // Makeup stays enabled on the renderer while any type has a non-zero index; it is turned
        // off only when every index is 0.
        for (Map.Entry<Integer, Integer> me : p.makeupEnabled.entrySet()) {
            if (me.getValue() != 0) enabledMakeups = true;
        }

        textureDisplay.makeupEnabled = enabledMakeups;
        // Refreshes detection with the current beautify flag and the trigger actions of both the
        // sticker and makeup native handles.
        textureDisplay.updateDetectConfig(textureDisplay.beautifyEnabled,
                textureDisplay.stickerNative.getTriggerAction(),
                textureDisplay.makeupNative.getTriggerAction());
        ((MakeupAdapter)makeup.getValue()).notifyDataSetChanged();
    }
}
