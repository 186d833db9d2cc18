/*
 * Keeps the pager and tab icons in step with tab selection: choosing a tab moves ViewPager2 to
 * that page and swaps the selected and unselected icons.
 */
package app.liveroom

import com.google.android.material.tabs.TabLayout

class GameTabSelectedListener(private val fragment: GameCenterRoomFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.binding.gamePage.setCurrentItem(tab.position)
        fragment.updateTabIcon(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.updateTabIcon(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
