/*
 * Shows the daily task list from TaskVM, draws each task's button text, fill and progress from its
 * status, and sends taps to onTaskAction, which picks a destination by task type. The list is
 * requested in initData, on the state layout's retry and again in onRestart, and each result
 * reaches the adapter through the taskListState observer. Three other sources are each observed
 * through a DailyTaskObserver built with a different integer: the "RefreshTask" event bus key,
 * taskReceiveState and checkInInfo. Task type 9 passes a permission popup and then an agreement
 * popup before LiveActivity starts as anchor.
 */
package com.fenvidex.liveapp.ui.my

import app.live.actions.TaskProgressBarTask
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.base.WebActivity
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.easyadapter.EasyAdapter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityTaskBinding
import com.fenvidex.liveapp.popup.LiveAgreePopup
import com.fenvidex.liveapp.popup.LivePermissionPopup
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.vm.TaskVM
import app.ui.handlers.DailyTaskObserver
import app.live.ui3.RoomJumpHelper
import app.live.ui3.UrlHelper
import app.live.request.CheckInViewModel
import app.live.request.LiveViewModel

class DailyTaskActivity : AdaptActivity<ActivityTaskBinding>() {
    val taskVM by lazy { getVM(TaskVM::class.java) }
    /**
     * Task type 1 calls loadCheckInInfo on this view model, and its checkInInfo is observed at the
     * end of initView.
     */
    private val checkInVM by lazy { getVM(CheckInViewModel::class.java) }
    private val liveVM by lazy { getVM(LiveViewModel::class.java) }

    /**
     * First load of the list; the result arrives through taskListState, which initView observes.
     */
    override fun initData() {
        taskVM.getTaskList()
    }

    override fun initView() {
        // The same observer class serves three sources and tells them apart only by the integer
        // passed in: 0 for this bus key, 1 for taskReceiveState and 2 for checkInInfo.
        LiveEventBus.get<Any?>("RefreshTask").observe(this, DailyTaskObserver(this, 0))
        taskVM.taskReceiveState.observe(this, DailyTaskObserver(this, 1))
        binding.ivBack.click { finish() }
        // When a load fails, the state layout's retry action runs the same request as initData.
        binding.stateLayout.config(retryAction = { taskVM.getTaskList() })
        // The list starts empty and is filled from taskListState; the first lambda handles binds
        // that carry payloads and the second handles full binds.
        binding.recyclerView.vertical().bindData(
            arrayListOf<TaskVM.TaskEntity>(),
            R.layout.item_task_list,
            { holder, item, position, payloads ->
                // Partial refresh: only status, progress and click target are updated
                if (payloads.isNotEmpty()) {
                    val tvTask = holder.getView<ShapeTextView>(R.id.tv_task)
                    // Status 0 gives the "go" label and 2 the "done" label; 1 and any other value
                    // give the "receive" label.
                    tvTask.text = when (item.taskStatus) {
                        0 -> tvTask.string(R.string.task_status_go)
                        2 -> tvTask.string(R.string.task_status_done)
                        else -> tvTask.string(R.string.task_status_receive)
                    }
                    // -0x1 is the ARGB int 0xFFFFFFFF, opaque white, so only done tasks get grey
                    // text.
                    tvTask.setTextColor(if (item.taskStatus == 2) Color.parseColor("#949494") else -0x1)
                    // Partial binds attach TaskItemClickHandler, while full binds attach
                    // TaskClickHandler.
                    tvTask.click(TaskItemClickHandler(item, this@DailyTaskActivity))
                    // This when has no else branch, so a status outside 0 to 2 keeps whatever fill
                    // the recycled view had before.
                    when (item.taskStatus) {
                        0 -> {
                            tvTask.setup(normalSolidColor = tvTask.color(R.color.button_resource))
                        }
                        1 -> {
                            tvTask.setup(normalSolidColor = Color.parseColor("#FF5D90"))
                        }
                        2 -> {
                            tvTask.setup(normalSolidColor = Color.parseColor("#F4F4F4"))
                        }
                    }

                    val tvReceiveProgress = holder.getView<TextView>(R.id.tv_receive_progress)
                    // SpanUtils applies setForegroundColor to the segment appended just before it,
                    // so currentProgress 3 and totalProgress 5 give "3 / 5" with only the "3" in
                    // pink.
                    SpanUtils.with(tvReceiveProgress).apply {
                        append(item.currentProgress.toString())
                        setForegroundColor(Color.parseColor("#FF5D90"))
                        append(" / ${item.totalProgress}")
                    }.create()
                    // A tap on the whole row goes to onTaskAction, separate from the button's own
                    // handler, and anchormanId is passed as the room id.
                    holder.itemView.click {
                        this@DailyTaskActivity.onTaskAction(
                            item.taskType,
                            item.anchormanId,
                            item.jumpUrl
                        )
                    }

                    val id_tv_progress = holder.getView<FrameLayout>(R.id.tv_progress)
                    // Posted to the FrameLayout's queue, so it runs after this bind returns;
                    // partial binds pass 2 and full binds pass 3 as the last argument.
                    id_tv_progress.post(
                        TaskProgressBarTask(
                            holder,
                            item,
                            id_tv_progress,
                            2
                        )
                    )
                }
            },
            { holder, item, position ->
                holder.getView<ImageView>(com.lxj.androidktx.R.id.iv_icon).load(item.taskIcon)
                // Only full binds load the icons, title and award text; payload binds leave them
                // as they are.
                holder.getView<ImageView>(R.id.iv_award).load(item.awardIcon)
                holder.setText(com.lxj.androidktx.R.id.tv_title, item.taskName)
                holder.setText(R.id.tv_award_desc, item.awardLabel)
                val tvTask = holder.getView<ShapeTextView>(R.id.tv_task)
                tvTask.text = when (item.taskStatus) {
                    0 -> tvTask.string(R.string.task_status_go)
                    2 -> tvTask.string(R.string.task_status_done)
                    else -> tvTask.string(R.string.task_status_receive)
                }
                tvTask.setTextColor(if (item.taskStatus == 2) Color.parseColor("#949494") else -0x1)
                tvTask.click(TaskClickHandler(item, this@DailyTaskActivity))
                when (item.taskStatus) {
                    0 -> {
                        tvTask.setup(normalSolidColor = tvTask.color(R.color.button_resource))
                    }
                    1 -> {
                        tvTask.setup(normalSolidColor = Color.parseColor("#FF5D90"))
                    }
                    2 -> {
                        tvTask.setup(normalSolidColor = Color.parseColor("#F4F4F4"))
                    }
                }

                val tvReceiveProgress = holder.getView<TextView>(R.id.tv_receive_progress)
                SpanUtils.with(tvReceiveProgress).apply {
                    append(item.currentProgress.toString())
                    setForegroundColor(Color.parseColor("#FF5D90"))
                    append(" / ${item.totalProgress}")
                }.create()
                holder.itemView.click {
                    this@DailyTaskActivity.onTaskAction(
                        item.taskType,
                        item.anchormanId,
                        item.jumpUrl
                    )
                }
                val id_tv_progress = holder.getView<FrameLayout>(R.id.tv_progress)
                id_tv_progress.post(
                    TaskProgressBarTask(
                        holder,
                        item,
                        id_tv_progress,
                        3
                    )
                )
            }
        )
        // On success the view model's list is copied into the adapter; when the list is empty,
        // onEmpty calls showContent, so an empty list shows the content area with no rows instead
        // of an empty view.
        binding.stateLayout.observeState(
            this,
            taskVM.taskListState,
            onSuccess = {
                val id_recyclerView = binding.recyclerView
                taskVM.taskListState.value?.also {
                    (id_recyclerView.adapter as EasyAdapter<TaskVM.TaskEntity>).data = it
                    // itemCount is read after the new list has been assigned, so an empty result
                    // also clears any old rows through the full refresh.
                    if (id_recyclerView.adapter?.itemCount == 0) {
                        id_recyclerView.adapter?.notifyDataSetChanged()
                    } else {
                        // A non-empty list is also refreshed in full, so every row goes through the
                        // full bind and gets the icon, title and award text of its current task.
                        id_recyclerView.adapter?.notifyDataSetChanged()
                    }
                }
            },
            onEmpty = {
                binding.stateLayout.showContent()
            }
        )
        // Check-in results from task type 1 come back here, with observer code 2.
        checkInVM.checkInInfo.observe(this, DailyTaskObserver(this, 2))
    }

    /**
     * Task type 0 opens jumpUrl with common parameters added, and a null url becomes an empty
     * string first; 2 opens the anchor's room by roomId as a string, 3 opens a recommended live,
     * 4, 5 and 8 start their activities, and 6 opens the goods page. Type 7 and any type not
     * listed do nothing.
     */
    fun onTaskAction(taskType: Int, roomId: Int, jumpUrl: String?) {
        if (taskType == 0) {
            WebActivity.start(url = UrlHelper.appendCommonParams(jumpUrl.orEmpty()))
        } else if (taskType == 1) { //签到
            checkInVM.loadCheckInInfo()
        } else if (taskType == 2) {
            RoomJumpHelper.openAnchorLive(this, roomId.toString())
        } else if (taskType == 3) { //看直播 进直播间
            RoomJumpHelper.openRecommendLive(this, false)
        } else if (taskType == 4) { //购买充值卡
            val intent = Intent(this, GoogleRechargeActivity::class.java)
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } else if (taskType == 5) { //开通贵族
            val intent = Intent(this, GuiZuCenterActivity::class.java)
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } else if (taskType == 6) {
            UrlHelper.openWebPage(
                UrlHelper.goodsUrl,
                string(R.string.title_my_resource)
            )
        } else if (taskType == 8) { //游戏
            val intent = Intent(this, GameCenterActivity::class.java)
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } else if (taskType == 7) {
        } else if (taskType == 9) { //主持直播
            // If permissions are missing, the popup's grant callback also leads to openLiveRoom,
            // so both paths reach the same agreement check.
            if (LivePermissionPopup.hasPermissions(this@DailyTaskActivity)) {
                openLiveRoom()
            } else {
                val popupInfo = PopupInfo()
                val popup: BasePopupView = LivePermissionPopup(
                    this@DailyTaskActivity,
                    onGrantSuccess = {
                        openLiveRoom()
                    }
                )
                popup.popupInfo = popupInfo
                popup.show()
            }
        }
    }

    fun openLiveRoom() {
        // Second gate for hosting: without prior agreement, LiveActivity starts only from the
        // popup's confirm callback.
        if (LiveAgreePopup.isAgreed) {
            LiveActivity.start(this, isAnchor = true)
        } else {
            val popupInfo = PopupInfo()
            val popup: BasePopupView = LiveAgreePopup(
                this@DailyTaskActivity,
                onClickConfirm = {
                    LiveActivity.start(this@DailyTaskActivity, isAnchor = true)
                }
            )
            popup.popupInfo = popupInfo
            popup.show()
        }
    }

    /**
     * Coming back to this screen from any activity it started reloads the list, so statuses and
     * progress are fetched again.
     */
    override fun onRestart() {
        super.onRestart()
        taskVM.getTaskList()
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }
}
