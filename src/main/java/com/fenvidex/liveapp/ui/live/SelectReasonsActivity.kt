/*
 * Lets the user pick one report reason and then either kick a user out or open a ban-duration
 * picker, depending on the action extra. start packs action, type, userId and anchormanId into the
 * intent, and the lazy properties read them back with an empty string for any missing value.
 * initData observes the reason list in PermissionManager.reportReasons through a LiveDataObserver.
 * ReasonItemRenderer draws each row from selectedIndex, so the confirm handler and the renderer
 * share that index.
 */
package com.fenvidex.liveapp.ui.live

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.drawable
import com.lxj.androidktx.core.size
import com.lxj.androidktx.core.startActivity
import com.lxj.androidktx.core.string
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivitySelectReasonsBinding
import com.fenvidex.liveapp.popup.CommonListPopup
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import com.fenvidex.liveapp.vm.ReportReason
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.liveroom.LiveDataObserver
import app.live.request.kickOut
import app.live.request.PermissionManager

class SelectReasonsActivity :
    BaseTitleBarActivity<ActivitySelectReasonsBinding>() {
    private val action by lazy {
        intent.getStringExtra("action") ?: ""
    }
    val type by lazy {
        intent.getStringExtra("type") ?: ""
    }
    val userId by lazy {
        intent.getStringExtra("userId") ?: ""
    }
    val anchormanId by lazy {
        intent.getStringExtra("anchormanId") ?: ""
    }

    /**
     * -1 means no reason is chosen yet, and confirm ignores taps until a row sets a valid index.
     */
    var selectedIndex = -1

    companion object {
        fun start(
            context: Context,
            action: String?,
            type: String?,
            userId: String,
            anchormanId: String
        ) {
            context.startActivity<SelectReasonsActivity>(
                "action" to action,
                "type" to type,
                "userId" to userId,
                "anchormanId" to anchormanId
            )
        }
    }

    override fun initData() {
        PermissionManager.reportReasons.observe(
            this,
            LiveDataObserver(this),
            true
        )
    }

    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.selectReason))
        childBinding.apply {
            tvConfirm.click {
                if (selectedIndex < 0) return@click

                val data = PermissionManager.reportReasons.value!![selectedIndex]
                if (data.isOther()) {
                    // When the chosen reason is the other kind, the typed text must not be empty
                    // before either action goes ahead.
                    if (editLayout.editText.text.isNullOrEmpty()) {
                        ToastUtils.showShort(string(R.string.inputOtherReason))
                        return@click
                    }
                }
                if (action == "ActionKickOut") {
                    // The request runs on GlobalScope, so it is not tied to this activity, and the
                    // finish() just after it neither waits for it nor cancels it.
                    GlobalScope.launch(
                        block = { kickOut(
                            userId,
                            type,
                            data.id,
                            editLayout.editText.text.toString().trim()
                        ) }
                    )
                    finish()
                    return@click
                }
                if (action == "ActionBlockId") {
                    // Only the titles of the ban durations are shown. If the durations have not
                    // loaded, the popup gets an empty list.
                    val times =
                        PermissionManager.forbiddenTimes.value?.map { forBidden -> forBidden.title }
                            ?: mutableListOf()
                    // Confirming a duration hands control to SubmitReportAction with the chosen
                    // reason. Any action other than these two leaves the tap without effect.
                    XPopup.Builder(this@SelectReasonsActivity)
                        .asCustom(
                            CommonListPopup(
                                this@SelectReasonsActivity,
                                string(R.string.selectBandTime),
                                times,
                                showSelected = true,
                                showConfirm = true,
                                onConfirm = SubmitReportAction(this@SelectReasonsActivity, data)
                            )
                        ).show()
                }
            }
        }
    }

    /**
     * Item binder for a reason row. Implementing Function3 lets an instance be passed wherever a
     * (holder, item, position) lambda is expected.
     */
    class ReasonItemRenderer(val activity: SelectReasonsActivity) :
        Function3<ViewHolder, ReportReason, Int, Unit> {
        override fun invoke(it: ViewHolder, data: ReportReason, position: Int) {
            (it.itemView as TextView).apply {
                text = data.title
                // The left drawable shows the selected icon only for the row whose position equals
                // selectedIndex, sized to 20dp converted to pixels.
                setCompoundDrawables(
                    drawable(
                        if (activity.selectedIndex == position) {
                            R.drawable.icon_item_selected
                        } else {
                            R.drawable.icon_item_unselected
                        }
                    ).size(ConvertUtils.dp2px(20f)), null, null, null
                )

                // A new listener is set on each bind, carrying this row's position and reason to
                // ReasonSelectListener.
                click(action = ReasonSelectListener(activity, position, data))
            }
        }
    }
}
