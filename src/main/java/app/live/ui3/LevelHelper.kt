/*
 * Turns a level number into display resources. LevelInfo builds the icon, tag and gradient set for
 * a level, and levelIcon picks a background. LevelHelper forwards to both for callers that hold a
 * nullable level.
 */
package app.live.ui3

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.tool.LevelInfo

/** Maps a level number to its icons and gradient colors. */
fun LevelInfo(level: Int): LevelInfo = when (level) {
    // Levels 2 to 8 each have their own set, with levels 4 and 8 running the gradient top to
    // bottom and the rest left to right. Any other value, including 1, 0 and negatives, falls to
    // the level 1 set.
    2 -> LevelInfo(R.mipmap.ic_level_2, R.mipmap.level_tag_2, gradientStartColor = Color.parseColor("#FF41D05A"), gradientEndColor = Color.parseColor("#FF1DB338"), gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT)
    3 -> LevelInfo(R.mipmap.ic_level_3, R.mipmap.level_tag_3, gradientStartColor = Color.parseColor("#FFE8CF42"), gradientEndColor = Color.parseColor("#FFEC9F00"), gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT)
    4 -> LevelInfo(R.mipmap.ic_level_4, R.mipmap.level_tag_4, gradientStartColor = Color.parseColor("#FFFF7070"), gradientEndColor = Color.parseColor("#FFF900FF"), gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM)
    5 -> LevelInfo(R.mipmap.ic_level_5, R.mipmap.level_tag_5, gradientStartColor = Color.parseColor("#FFAF3EFF"), gradientEndColor = Color.parseColor("#FF492AFF"), gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT)
    6 -> LevelInfo(R.mipmap.ic_level_6, R.mipmap.level_tag_6, gradientStartColor = Color.parseColor("#FF587FFF"), gradientEndColor = Color.parseColor("#FF2724E5"), gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT)
    7 -> LevelInfo(R.mipmap.ic_level_7, R.mipmap.level_tag_7, gradientStartColor = Color.parseColor("#FFFF6464"), gradientEndColor = Color.parseColor("#FFE00000"), gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT)
    8 -> LevelInfo(R.mipmap.ic_level_8, R.mipmap.level_tag_8, gradientStartColor = Color.parseColor("#FF000000"), gradientEndColor = Color.parseColor("#FF342200"), gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM)
    else -> LevelInfo(R.mipmap.ic_level_1, R.mipmap.level_tag_1, gradientStartColor = Color.parseColor("#FF509EDE"), gradientEndColor = Color.parseColor("#FF2099EE"), gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT)
}

/** Maps a level number to its background resource. */
fun levelIcon(level: Int?): Int = when (level) {
    // Only levels 1 to 7 have a background; null and every other value give 0.
    1 -> R.mipmap.lv_bg_1; 2 -> R.mipmap.lv_bg_2; 3 -> R.mipmap.lv_bg_3
    4 -> R.mipmap.lv_bg_4; 5 -> R.mipmap.lv_bg_5; 6 -> R.mipmap.lv_bg_6
    7 -> R.mipmap.lv_bg_7; else -> 0
}

/** The two lookups above as the callers name them. */
object LevelHelper {
    /**
     * A null level becomes 0, which reaches the default branch and so yields the level 1 set.
     */
    fun levelInfo(level: Int?): LevelInfo = app.live.ui3.LevelInfo(level ?: 0)

    @JvmStatic
    fun levelIcon(level: Int?): Int = app.live.ui3.levelIcon(level)
}
