/*
 * Shows a report confirmation popup for the reason tapped at a position. Confirming hands
 * reasionId, the reason list and the position to ClickAction's report mode, which sends reasionId
 * as the video id.
 */
package app.homevideo.ui

import com.lxj.androidktx.core.string
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.homevideo.ShortVideoPlayAdapter

class ShowConfirmAction(
    private val adapter: ShortVideoPlayAdapter,
    private val reasionId: String,
    private val list: ArrayList<String>
) : ((Int) -> Unit) {

    /**
     * position must index list, because ClickAction reads list[position] on confirm.
     */
    override fun invoke(position: Int) {
        val context = adapter.context
        XPopup.Builder(context).asConfirm(
            context.string(R.string.text_report_msg),
            adapter.context.string(R.string.cancel),
            null,
            null,
            // 设置点击事件监听器
            ClickAction(adapter, reasionId, list, position),
            null,
            false
        ).show()
    }
}
