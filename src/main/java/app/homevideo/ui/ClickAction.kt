/*
 * Confirm listener with two modes chosen by the constructor. The report constructor sets callType
 * 0 and reports a video with the chosen reason, and the game constructor sets callType 1 and opens
 * the game center. Fields that a mode does not use stay null or uninitialized, so each branch of
 * onConfirm reads only the fields its own constructor set.
 */
package app.homevideo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.fenvidex.liveapp.homevideo.ShortVideoPlayAdapter
import com.fenvidex.liveapp.ui.my.GameCenterActivity
import storage.AppStorage

class ClickAction : OnConfirmListener {
    constructor(position: Int, context: Context, toExitCall: (() -> Unit)?, gid: String) {
        this.position = position
        this.context = context
        exitAction = toExitCall
        this.gid = gid
        callType = 1
    }

    constructor(
        adapter: ShortVideoPlayAdapter,
        videoId: String,
        thirdReasonList: ArrayList<String>,
        position: Int
    ) {
        this.adapter = adapter
        this.videoId = videoId
        this.thirdReasonList = thirdReasonList
        this.position = position
        callType = 0
    }

    /**
     * 0 means report and 1 means game center; the value is set once by whichever constructor ran.
     */
    private val callType: Int

    private var adapter: ShortVideoPlayAdapter? = null
    private var videoId: String? = null
    private var thirdReasonList: ArrayList<String>? = null
    private var position: Int

    private lateinit var context: Context
    private var exitAction: (() -> Unit?)? = null
    lateinit var gid: String

    override fun onConfirm() {
        if (callType == 0) {
            val viewModel = adapter!!.videoViewModel
            val id = videoId!!
            // Here position indexes the reason list, so it must lie within thirdReasonList's
            // bounds.
            val reason = thirdReasonList!![position]
            viewModel.reportState.launchAndSmartPost {
                viewModel.reportVideo(id, reason)
            }
        } else if (callType == 1) {
            // Here position is not an index: IS_LAND is stored as true only when it equals 2.
            AppStorage.put("IS_LAND", position == 2)
            AppStorage.put("IS_EXIT", true)
            val intent = Intent(context, GameCenterActivity::class.java)
            val bundle = Bundle()
            bundle.putString("gameId", gid)
            intent.putExtras(bundle)
            context.startActivity(intent)
            exitAction?.invoke()
            LiveEventBus.get<Any?>("EnterEndLiveUI").post(null)
        }
    }
}
