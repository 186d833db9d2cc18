/*
 * Handles a pager change for the live room: logs the fragment state, including the selected value,
 * which is used only in the log. On position 0 it runs LoadDataAction through doOnceIn under the
 * key "loadData"; on any other position it rebuilds the chat list.
 */
package app.liveroom

import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.doOnceIn

class PagerChangeAction(
    private val fragment: LiveRoomFragment2,
    private val selected: Int?,
) : () -> Unit {
    override fun invoke() {
        LogUtils.e(
            "onPagerChangeObserver fragment:$fragment  onChanged isCurrentItem = ${fragment.isCurrentItem} t = $selected position = ${fragment.position} loadData"
        )
        if (fragment.position == 0) {
            fragment.doOnceIn("loadData", action = LoadDataAction(fragment))
        } else {
            fragment.setupChatList()
        }
    }
}
