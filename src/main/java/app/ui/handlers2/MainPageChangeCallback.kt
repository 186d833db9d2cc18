package app.ui.handlers2

import androidx.viewpager2.widget.ViewPager2
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.MainActivity

/**
 * ViewPager2.OnPageChangeCallback — 页面切换时刷新底部 Tab 图标选中态
 */
class MainPageChangeCallback(
    @JvmField val activity: MainActivity,
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Every icon is reset on each selection, so positions 0 to 2 leave exactly one icon on. Rank
     * opens a screen, not a page, so its icon stays off.
     */
    override fun onPageSelected(position: Int) {
        activity.binding.apply {
            // 根据选中 tab 切换图标选中态
            ivHome.setImageResource(if (position == 0) R.drawable.icon_tab_live_on else R.drawable.icon_tab_live_off)
            ivVideo.setImageResource(
                if (position == 1) R.drawable.icon_tab_video_on else R.drawable.icon_tab_video_off)
            ivRank.setImageResource(
                R.drawable.main_rank_off)
            ivMy.setImageResource(
                if (position == 2) R.drawable.icon_tab_my_on else R.drawable.icon_tab_my_off)
        }
    }
}
