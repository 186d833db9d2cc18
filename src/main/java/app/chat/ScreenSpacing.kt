package app.chat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils

/**
 * Returns 7 units when ScreenUtils.getScreenWidth() is 1440 and 6 otherwise; DeviceUtils.isTablet() picks AdaptScreenUtils or ConvertUtils.
 */
fun getIconSpacing(): Int = if (ScreenUtils.getScreenWidth() == 1440) {
    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(7f) else ConvertUtils.dp2px(7f)
} else {
    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(6f) else ConvertUtils.dp2px(6f)
}
