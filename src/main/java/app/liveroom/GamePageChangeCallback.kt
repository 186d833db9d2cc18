/*
 * Starts a game once after a page change: when pendingPageScroll is set, the next page selection
 * triggers a delayed startGame on the first page.
 */
package app.liveroom

import androidx.viewpager2.widget.ViewPager2
import com.lxj.androidktx.core.postDelay

class GamePageChangeCallback(private val fragment: GameCenterRoomFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The flag is cleared at once rather than after the 100 ms delay, so later selections in
        // that window do not queue a second start.
        if (fragment.pendingPageScroll) {
            fragment.postDelay(100) {
                fragment.fragmentList[0].startGame(fragment.selectedGameId, fragment.gameRatio)
            }
            fragment.pendingPageScroll = false
        }
    }
}
