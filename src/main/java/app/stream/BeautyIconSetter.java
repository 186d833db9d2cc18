/*
 * Loads the drawable resource through the popup's resources and sets it on the image view; nothing
 * else changes.
 */
package app.stream;

import android.widget.ImageView;

import com.fenvidex.liveapp.beauty.SenseMeBeautyPopup;

/**
 * 美妆按钮图标切换。
 */
public final class BeautyIconSetter {
    public static void setIcon(final SenseMeBeautyPopup p, int iconRes, ImageView iconView) {
        iconView.setImageDrawable(p.getResources().getDrawable(iconRes));
    }
}
