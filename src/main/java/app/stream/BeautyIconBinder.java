/*
 * Sets the drawable resource on the given image view from the popup's resources, then looks up and
 * returns the popup's view with parentId.
 */
package app.stream;

import android.view.View;
import android.widget.ImageView;

import com.fenvidex.liveapp.beauty.SenseMeBeautyPopup;

/**
 * 设置图标并返回指定 id 的视图。
 */
public final class BeautyIconBinder {
    public static View bindIcon(final SenseMeBeautyPopup p, int iconRes, ImageView iconView, int parentId) {
        iconView.setImageDrawable(p.getResources().getDrawable(iconRes));
        return p.findViewById(parentId);
    }
}
