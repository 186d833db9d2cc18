/*
 * Sets an ImageView to the drawable that LevelHelper.levelIcon returns for a level number.
 */
package app.liveroom;

import android.widget.ImageView;

import app.live.ui3.LevelHelper;

public final class ImageResourceUtils {
    public static void setIconImage(int level, ImageView imageView) {
        int resId = LevelHelper.levelIcon(level);
        imageView.setImageResource(resId);
    }
}
