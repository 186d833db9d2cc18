package app.liveroom

import android.view.View
import android.widget.FrameLayout
import androidx.transition.TransitionManager
import androidx.transition.a_2
import androidx.transition.k_2
import app.live.request.AppVM
import app.live.request.MicManager
import app.live.request.OssLogUploader
import app.rtm.AgoraRtcManager
import app.rtm.RtcEngineListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.e0_2
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.widthAndHeight
import com.lxj.androidktx.util.DirManager
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.vm.MicLayoutStatus
import com.fenvidex.liveapp.vm.UserLeaveRoom
import com.fenvidex.liveapp.widget.LayoutMode
import com.fenvidex.liveapp.widget.ManyMicPositionView
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Live room screen that arranges the multi-mic video grid and writes a log file when the user
 * leaves the room. It also receives RTC engine callbacks.
 */
class LiveRoomFragment2 : LiveRoomFragment<FragmentBaseLiveBinding>(), RtcEngineListener {

    /**
     * 初始化麦位布局
     * 每个位置都有一个布局, 0表示第一个,依次递增
     */
    fun setupMicLayout() {
        // Every call rebuilds the grid, so views from the previous layout are dropped before new
        // ones are created further down.
        MicManager.manyMicViews.clear()

        binding.userLiveGridContainer.visible()

        val color = binding.userLiveGridContainer
        val changeLayout = MicManager.layoutStatus
        MicManager.manyMicViews[0]?.onUserJoin(null, 0)

        LogUtils.dTag("UserLiveGridContainer", "changeLayout = ${changeLayout}")
        color.currentLayout = changeLayout
        color.visible()

        // Children 0 to 8 of the container are mic cells and child 9 is the divider overlay. Each
        // layout shows its first N cells and empties and hides the rest, so a smaller layout never
        // keeps stale mic views.
        when (changeLayout) {

            MicLayoutStatus.VideoFourA.layoutStatus -> {
                color.margin(0, color.safeAreaHeight(), 0, 0)

                // Four equal cells, each half of e0_2.b() wide.
                for (i in 0..3) {
                    color.getChildAt(i).visible()
                    color.getChildAt(i).widthAndHeight(
                        e0_2.b() / 2, color.getCellHeight(changeLayout)
                    )
                }
                for (i in 4 until 9) {
                    val child = color.getChildAt(i)
                    (child as FrameLayout).removeAllViews()
                    child.gone()
                }
            }

            MicLayoutStatus.VideoFourB.layoutStatus -> {
                color.margin(0, color.safeAreaHeight(), 0, 0)

                // Cell 0 takes two thirds of e0_2.b(), and the others take one third each. Integer
                // division comes first, so with 1000 the large cell is 1000/3*2 = 666 and a small
                // one is 333.
                for (i in 0..3) {
                    color.getChildAt(i).visible()
                    if (i == 0) {
                        color.getChildAt(i).widthAndHeight(
                            e0_2.b() / 3 * 2, color.getLargeCellHeight(changeLayout)
                        )
                    } else {

                        color.getChildAt(i).widthAndHeight(
                            e0_2.b() / 3, color.getCellHeight(changeLayout)
                        )
                    }
                }

                for (i in 4 until 9) {
                    val child = color.getChildAt(i)
                    (child as FrameLayout).removeAllViews()
                    child.gone()
                }
            }

            MicLayoutStatus.VideoSixA.layoutStatus -> {
                color.margin(0, color.safeAreaHeight(), 0, 0)

                // Six equal cells, each a third of e0_2.b() wide.
                for (i in 0..5) {
                    color.getChildAt(i).visible()
                    color.getChildAt(i).widthAndHeight(
                        e0_2.b() / 3, color.getCellHeight(changeLayout)
                    )
                }

                for (i in 6 until 9) {
                    val child = color.getChildAt(i)
                    (child as FrameLayout).removeAllViews()
                    child.gone()
                }
            }

            MicLayoutStatus.VideoSixB.layoutStatus -> {
                color.margin(0, color.safeAreaHeight(), 0, 0)

                for (i in 0..5) {
                    color.getChildAt(i).visible()
                    if (i == 0) {
                        color.getChildAt(i).widthAndHeight(
                            e0_2.b() / 3 * 2, color.getLargeCellHeight(changeLayout)
                        )
                    } else {
                        color.getChildAt(i).widthAndHeight(
                            e0_2.b() / 3, color.getCellHeight(changeLayout)
                        )
                    }
                }

                for (i in 6 until 9) {
                    val child = color.getChildAt(i)
                    (child as FrameLayout).removeAllViews()
                    child.gone()
                }
            }

            MicLayoutStatus.VideoNine.layoutStatus -> {
                color.margin(0, color.safeAreaHeight(), 0, 0)

                // All nine cells are used, so no cell is hidden here.
                for (i in 0 until 9) {
                    color.getChildAt(i).visible()
                    color.getChildAt(i).widthAndHeight(
                        e0_2.b() / 3, color.getCellHeight(changeLayout)
                    )
                }
            }
        }

        //画分割线
        val scale = e0_2.d() / AgoraRtcManager.VIDEO_WIDTH
        //分割线布局
        val dividerParent = color.getChildAt(9) as FrameLayout
        // The overlay is cleared first so repeated calls do not stack up old divider lines.
        dividerParent.visible()
        dividerParent.removeAllViews()

        when (changeLayout) {
            MicLayoutStatus.VideoFourA.layoutStatus -> {
                dividerParent.addView(
                    View(color.context).apply {
                        // Each divider is 2 thick. Its length is VIDEO_WIDTH * scale, which by the
                        // definition of scale comes back to e0_2.d(), up to rounding.
                        widthAndHeight(2, (AgoraRtcManager.VIDEO_WIDTH * scale).toInt())
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
                    }
                )
            }

            MicLayoutStatus.VideoFourB.layoutStatus -> {
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        // These two horizontal segments are a third of the full length, matching
                        // the small cells beside the large one.
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale / 3).toInt(), 2)
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale / 3).toInt(), 2)
                    }
                )
            }

            MicLayoutStatus.VideoSixA.layoutStatus -> {
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight(2, (AgoraRtcManager.VIDEO_WIDTH * scale).toInt())
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight(2, (AgoraRtcManager.VIDEO_WIDTH * scale).toInt())
                    }
                )
            }

            MicLayoutStatus.VideoSixB.layoutStatus -> {
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight(2, (AgoraRtcManager.VIDEO_WIDTH * scale).toInt())
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight(2, (AgoraRtcManager.VIDEO_WIDTH * scale).toInt())
                    }
                )
            }

            MicLayoutStatus.VideoNine.layoutStatus -> {
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight(2, (AgoraRtcManager.VIDEO_WIDTH * scale).toInt())
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight(2, (AgoraRtcManager.VIDEO_WIDTH * scale).toInt())
                    }
                )
            }
        }

        //默认画两条分割线
        dividerParent.addView(
            View(color.context).apply {
                widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
            }
        )
        dividerParent.addView(
            View(color.context).apply {
                widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
            }
        )


        // 动画更新
        val transition = k_2()
        transition.M(a_2())
        transition.O(100L)

        // Changes made to the container after this call, up to the next layout pass, are animated
        // with `transition`.
        TransitionManager.beginDelayedTransition(color, transition)

        when (MicManager.layoutStatus) {

            MicLayoutStatus.VideoFourA.layoutStatus -> {
                for (position in 0..3) {
                    LogUtils.dTag("469", "enterManyMic position = $position")
                    // A fresh view replaces any earlier entry for this position. The cell is
                    // emptied first so it holds exactly one view. The -1, -1 values are
                    // MATCH_PARENT for width and height.
                    MicManager.manyMicViews[position] = ManyMicPositionView(requireContext(), position)
                    (binding.userLiveGridContainer.getChildAt(position) as FrameLayout).apply {
                        this.removeAllViews()
                        this.addView(MicManager.manyMicViews[position], -1, -1)
                    }
                }
            }

            MicLayoutStatus.VideoFourB.layoutStatus -> {
                for (position in 0..3) {
                    LogUtils.dTag("469", "enterManyMic position = $position")
                    MicManager.manyMicViews[position] = ManyMicPositionView(requireContext(), position)
                    (binding.userLiveGridContainer.getChildAt(position) as FrameLayout).apply {
                        this.removeAllViews()
                        this.addView(MicManager.manyMicViews[position], -1, -1)
                    }
                }
            }

            MicLayoutStatus.VideoSixA.layoutStatus -> {
                for (position in 0..5) {
                    LogUtils.dTag("469", "enterManyMic position = $position")
                    MicManager.manyMicViews[position] = ManyMicPositionView(requireContext(), position)
                    (binding.userLiveGridContainer.getChildAt(position) as FrameLayout).apply {
                        this.removeAllViews()
                        this.addView(MicManager.manyMicViews[position], -1, -1)
                    }
                }
            }

            MicLayoutStatus.VideoSixB.layoutStatus -> {
                for (position in 0..5) {
                    LogUtils.dTag("469", "enterManyMic position = $position")
                    MicManager.manyMicViews[position] = ManyMicPositionView(requireContext(), position)
                    (binding.userLiveGridContainer.getChildAt(position) as FrameLayout).apply {
                        this.removeAllViews()
                        this.addView(MicManager.manyMicViews[position], -1, -1)
                    }
                }
            }

            MicLayoutStatus.VideoNine.layoutStatus -> {
                for (position in 0..8) {
                    LogUtils.dTag("469", "enterManyMic position = $position")
                    MicManager.manyMicViews[position] = ManyMicPositionView(requireContext(), position)
                    (binding.userLiveGridContainer.getChildAt(position) as FrameLayout).apply {
                        this.removeAllViews()
                        this.addView(MicManager.manyMicViews[position], -1, -1)
                    }
                }
            }
        }

        binding.liveGridContainer.switchLayoutMode(LayoutMode.Audience)
        removeMicUser(1)
        // Position 0 exists in every layout, so this entry is set whenever the status matched one
        // of the cases above.
        MicManager.manyMicViews[0]?.showLoading()
    }

    override fun onChatEvent24(message: BaseRtmMessage<ChatMsgData>) {
        // The base class handles the event first, then the mic removal runs with the flag set to
        // true.
        super.onChatEvent24(message)
        handleUserMicRemoved(message, true)
    }

    /**
     * 离开房间并写入离开日志
     */
    fun logLeaveRoom() {
        // Local room state is reset and the RTC channel is left before the log is built. liveInfo
        // is still read after this.
        binding.userLiveGridContainer.gone()
        roomBackItem = null
        chatReady = false
        AgoraRtcManager.leaveChannel2()
        val ossLogUploader = OssLogUploader
        val anchormanId = liveInfo?.anchormanId ?: ""
        val time = liveInfo?.joinTime ?: 0L
        val roomId = liveInfo?.roomId ?: ""
        val isSuccessPull = liveInfo?.isSuccessGetPull ?: false
        val pullUrl = liveInfo?.realPullUrl ?: ""
        // A log is only written when an anchor id is known. The other fields fall back to "", 0 or
        // false.
        if (anchormanId.isNotEmpty()) {
            val now = System.currentTimeMillis()


            // 停留时长(秒)
            val leaveTime = TimeUnit.MILLISECONDS.toSeconds(now - time)
            val userId = AppVM.userLiveData.value?.id ?: ""

            val liveLog = UserLeaveRoom(
                anchormanId,
                userId,
                "Android",
                roomId,
                Utils.getApp().packageName,
                AppUtils.getAppVersionName(),
                TimeUtils.millis2String(time),
                TimeUtils.millis2String(now),
                "$leaveTime(秒)",
                isSuccessPull,
                pullUrl
            )
            // Leave logs are kept in their own folder under the cache directory.
            val dir = DirManager.getCacheDir() + "/leaveLog"

            FileUtils.createOrExistsDir(dir).let {
                LogUtils.dTag("PutObject", "existsDir = $it")
                if (it) {
                    // The file name has a one-second resolution. Two leaves within the same second
                    // share one file, and because writing appends, both entries end up in it.
                    val path = "$dir/" + "roomlogout-" + TimeUtils.date2String(
                        Date(), "yyyy-MM-dd_HH:mm:ss"
                    ) + ".log"
                    val file = File(path)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    // The JSON record is appended to the file rather than replacing its contents.
                    FileIOUtils.writeFileFromString(file, "${liveLog.toJson()}\\r\\n", true)
                }
            }

        }
    }
}
