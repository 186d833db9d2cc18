/*
 * Shows a bottom sheet, half the screen tall, that lists tasks loaded by TaskVM and turns a chosen
 * task into a screen, a web page or a host callback. Anchors load task list type 2 and viewers
 * type 1. onCreate starts the load and sets up the list. Each success of taskListState replaces
 * the adapter data and notifies with a "refresh" payload, so rows already built take the partial
 * path in bind, while bindFull builds a row from scratch. Row clicks go to TaskEntityClick.
 * onTaskAction maps a destination code to its action and then always dismisses the popup, so a
 * null callback just means that code only closes it.
 */
package com.fenvidex.liveapp.popup

import app.live.actions.RoomVmLazy
import app.live.actions.TaskProgressBarTask
import app.live.actions.TaskRoomObserver
import app.live.actions.TaskRoomViewModelLazy
import app.live.actions.TaskVmLazy
import actions.ViewBindingHelper
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.androidktx.base.WebActivity
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.easyadapter.EasyAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupTaskBottomBinding
import com.fenvidex.liveapp.ui.my.GoogleRechargeActivity
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.TaskVM
import app.live.request.CheckInViewModel
import app.live.request.LiveViewModel
import app.live.ui3.UrlHelper

class TaskRoomPopup(
    context: Context,
    val isAnchor: Boolean,
    val showGame: ((type: Int) -> Unit)? = null,
    val showChat: (() -> Unit)? = null,
    val showChatDamu: (() -> Unit)? = null,
    val showPk: (() -> Unit)? = null,
    val showMic: (() -> Unit)? = null,
    val showGift: (() -> Unit)? = null,
    val showFollow: ((id: String) -> Unit)? = null,
    val goToMicUser: (() -> Unit)? = null,
    val toOtherLive: ((live: LiveInfo) -> Unit)? = null,
) : BottomPopupView(context) {

    /**
     * These view models are resolved lazily on first access, and each lazy helper receives this
     * popup, so the first access happens in onCreate.
     */
    val taskVM: TaskVM by lazy(TaskVmLazy(this))
    val checkInVM: CheckInViewModel by lazy(TaskRoomViewModelLazy(this))
    val liveVM: LiveViewModel by lazy(RoomVmLazy(this))

    private val binding: PopupTaskBottomBinding by lazy(ViewBindingHelper(this))

    companion object {
        const val NO_ACTION = 0
    }

    override fun getImplLayoutId(): Int = R.layout.popup_task_bottom

    /**
     * The height is fixed at half the screen, so a 2400 px screen gives 1200; toInt drops any
     * fraction.
     */
    override fun getPopupHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.5).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // The retry action below repeats the same anchor-or-viewer choice, so a retry never loads
        // the other list.
        taskVM.getTaskList(if (isAnchor) 2 else 1)
        taskVM.taskReceiveState.observe(this, TaskRoomObserver(this, 0))
        binding.stateLayout.config(retryAction = {
            taskVM.getTaskList(if (isAnchor) 2 else 1)
        })
        // The adapter starts empty and is filled only by the taskListState success handler, which
        // casts it back to EasyAdapter of TaskEntity, so the adapter type must stay the same.
        binding.recyclerView.vertical()
            .bindData(
                data = mutableListOf<TaskVM.TaskEntity>(),
                id = R.layout.item_task,
                bind = { holder, model, position, payloads ->
                    // partial refresh: only the button, the progress and the click are updated
                    if (payloads.isNotEmpty()) {
                        holder.getView<ShapeTextView>(R.id.tv_btn).apply {
                            // Status 0 shows the action text on the primary colour, 1 the reward
                            // text on pink, and 2 the completed text in grey on a light fill. Any
                            // other status shows the reward text in white and leaves the fill
                            // unchanged.
                            setText(
                                string(
                                    when (model.taskStatus) {
                                        0 -> R.string.task_action
                                        1 -> R.string.task_reward
                                        2 -> R.string.task_completed
                                        else -> R.string.task_reward
                                    }
                                )
                            )
                            setTextColor(if (model.taskStatus == 2) Color.parseColor("#949494") else Color.WHITE)
                            when (model.taskStatus) {
                                0 -> {
                                    setup(solidColor = color(R.color.colorPrimary))
                                }

                                1 -> {
                                    setup(solidColor = Color.parseColor("#FF5D90"))
                                }

                                2 -> {
                                    setup(solidColor = Color.parseColor("#F4F4F4"))
                                }
                            }
                        }

                        holder.getView<TextView>(R.id.tv_progress).apply {
                            SpanUtils.with(this)
                                .append("${model.currentProgress}")
                                .setForegroundColor(Color.parseColor("#FF5D90"))
                                .append(" / ${model.totalProgress}")
                                .create()
                        }

                        // The click is set again on refresh so that it holds the new model rather
                        // than the one from an earlier bind.
                        holder.itemView.click(action = TaskEntityClick(model, this@TaskRoomPopup))

                        holder.getView<FrameLayout>(R.id.layout_progress).apply {
                            // The task is posted to the view's queue, so it runs after this
                            // binding pass instead of inside it; the last argument is 0 here and 1
                            // in bindFull.
                            post(TaskProgressBarTask(holder, model, this, 0))
                        }
                    }
                },
                bindFull = { holder, model, _ ->
                    holder.getView<ImageView>(com.lxj.androidktx.R.id.iv_icon)
                        .load(model.taskIcon)
                    holder.getView<ImageView>(R.id.iv_coin)
                        .load(model.awardIcon)
                    holder.setText(com.lxj.androidktx.R.id.tv_title, model.taskName)
                    holder.setText(R.id.tv_label, model.awardLabel)
                    holder.getView<ShapeTextView>(R.id.tv_btn).apply {
                        // This is the same status mapping as in the partial refresh above, so both
                        // copies have to change together or refreshed rows will look different
                        // from newly built ones.
                        setText(
                            string(
                                when (model.taskStatus) {
                                    0 -> R.string.task_action
                                    1 -> R.string.task_reward
                                    2 -> R.string.task_completed
                                    else -> R.string.task_reward
                                }
                            )
                        )
                        setTextColor(if (model.taskStatus == 2) Color.parseColor("#949494") else Color.WHITE)
                        when (model.taskStatus) {
                            0 -> {
                                setup(solidColor = color(R.color.colorPrimary))
                            }

                            1 -> {
                                setup(solidColor = Color.parseColor("#FF5D90"))
                            }

                            2 -> {
                                setup(solidColor = Color.parseColor("#F4F4F4"))
                            }
                        }
                    }

                    holder.getView<TextView>(R.id.tv_progress).apply {
                        SpanUtils.with(this)
                            .append("${model.currentProgress}")
                            .setForegroundColor(Color.parseColor("#FF5D90"))
                            .append(" / ${model.totalProgress}")
                            .create()
                    }

                    holder.itemView.click(action = TaskEntityClick(model, this@TaskRoomPopup))

                    holder.getView<FrameLayout>(R.id.layout_progress).apply {
                        post(TaskProgressBarTask(holder, model, this, 1))
                    }
                }
            )
        binding.stateLayout.observeState(this, taskVM.taskListState, onSuccess = {
            taskVM.taskListState.value?.let {
                (binding.recyclerView.adapter as EasyAdapter<TaskVM.TaskEntity>)
                    .setData(it)
                // After setData, a count of 0 gets a full notify. Otherwise every row is notified
                // with the "refresh" payload: 6 tasks give notifyItemRangeChanged(0, 6,
                // "refresh"), which sends those rows through the payload branch of bind.
                if (binding.recyclerView.adapter?.itemCount == 0) {
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                } else {
                    binding.recyclerView.adapter?.notifyItemRangeChanged(
                        0,
                        binding.recyclerView.adapter?.itemCount ?: 0,
                        "refresh"
                    )
                }
            }
        }, showEmpty = {
            binding.stateLayout.showEmpty()
        })
        // Check-in results, including those started by destination code 1, reach this observer;
        // the task claim state observer above uses 0 instead of 1.
        checkInVM.checkInInfo.observe(this, TaskRoomObserver(this, 1))
    }

    /**
     * destinationUrl is read only for code 0, where null becomes an empty string before the common
     * params are added. destinationLive is read only for code 14, for its anchormanId.
     */
    fun onTaskAction(destination: Int, destinationLive: LiveInfo, destinationUrl: String?) {
        when (destination) {
            0 -> {
                WebActivity.start(url = UrlHelper.appendCommonParams(destinationUrl.orEmpty()))
            }

            1 -> {
                checkInVM.loadCheckInInfo()
            }

            2 -> {
                // nothing to open, the popup only closes
            }

            3 -> {
                val intent = Intent(context, GoogleRechargeActivity::class.java)
                // Android refuses to start an activity from a context that is not an Activity
                // unless FLAG_ACTIVITY_NEW_TASK is set; code 4 repeats this check.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }

            4 -> {
                val intent = Intent(context, GuiZuCenterActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }

            5 -> {
                UrlHelper.openWebPage(UrlHelper.goodsUrl, string(R.string.backpack))
            }

            6 -> {
                // nothing to open, the popup only closes
            }

            7 -> {
                // Codes 7 and 8 open the game through the same callback, with type 0 and 1.
                showGame?.invoke(0)
            }

            8 -> {
                showGame?.invoke(1)
            }

            9 -> {
                //开启"聊天功能"
                showChat?.invoke()
            }

            10 -> {
                //开启"聊天弹幕功能"
                showChatDamu?.invoke()
            }

            11 -> {
                //"开启PK模式"
                showPk?.invoke()
            }

            12 -> {
                //"开启连麦功能"
                showMic?.invoke()
            }

            13 -> {
                //"开启送礼功能"
                showGift?.invoke()
            }

            14 -> {
                //"关注他人"
                showFollow?.invoke(destinationLive.anchormanId)
            }

            15 -> {
                //邀请他人上麦
                goToMicUser?.invoke()
            }
        }

        // This line runs after every code, including unknown codes and codes whose callback is
        // null, so the popup always closes.
        dismiss()
    }
}
