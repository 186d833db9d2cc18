/*
 * Lets the user look up an anchor by a numeric search text of at most 20 characters and shows the
 * match in a one-row list. Both the search button and the state layout's config callback read the
 * edit text and call micVM.loadLiveInfo when it is not empty. The result arrives through
 * micVM.liveInfo, which is observed together with slSearch. Each rendered row loads the avatar,
 * level, name and signature and attaches MicInviteConfirmAction to one of its views. The
 * companion's showSearchResult repeats the same rendering for a given popup and LiveInfo.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.maxLength
import com.lxj.androidktx.core.vertical
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.databinding.PopupMicSearchAnchorBinding
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.widget.LevelTextView
import app.live.ui3.Colors
import app.live.request.MicViewModel

/**
 * 麦位搜索主播弹窗
 */
class MicSearchAnchorPopup(context: Context) : BottomPopupView(context) {
    /**
     * Height is 0.6 of ScreenUtils.getAppScreenHeight(), truncated. For example, 2000 gives 1200.
     */
    override fun getPopupHeight(): Int = (com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight() * 0.6f).toInt()

    /**
     * Resolved with getVM on first access, which is when the observer is registered in onCreate.
     */
    val micVM: MicViewModel by lazy { getVM(MicViewModel::class.java) }

    override fun onCreate() {
        super.onCreate()
        binding.ivBack.click { dismiss() }
        binding.tvCancel.click { dismiss() }
        binding.searchLayout.editText.maxLength(20)
        // numeric input only
        binding.searchLayout.editText.setInputType(2)
        binding.tvSearch.click {
            binding.searchLayout.editText.text.toString().apply {
                // An empty query sends no request and leaves the current result as it is.
                if (isNotEmpty()) {
                    micVM.loadLiveInfo(this)
                }
            }
        }
        binding.slSearch.config {
            binding.searchLayout.editText.text.toString().apply {
                if (isNotEmpty()) {
                    micVM.loadLiveInfo(this)
                }
            }
        }
        // A result with null info or an empty anchormanId is skipped, so the list is not rebound
        // and any earlier match stays on screen.
        micVM.liveInfo.observeWithStateLayout(this, binding.slSearch, { info ->
            if (info != null && !info.anchormanId.isNullOrEmpty()) {
                binding.rvResult.vertical()
                    .divider(Colors.BACKGROUND_COLOR)
                    .bindData(listOf(info), 2131493011, bindFn = { holder, item, _ ->
                        (holder.getView(2131296378) as ImageView).load(item.avatar, isCircle = true)
                        (holder.getView(2131296997) as LevelTextView).applyLevel(item.anchormanGrade, item.anchormanDan, com.blankj.utilcode.util.ConvertUtils.dp2px(10f))
                        (holder.getView(2131297182) as TextView).text = item.anchormanName
                        (holder.getView(2131297422) as TextView).text = item.signature
                        (holder.getView(2131296679) as View).click(action = MicInviteConfirmAction(this, item))
                    })
            }
        })
    }

    /**
     * Private, but the companion can still read it because the companion is nested in the class.
     */
    private val binding by lazy { PopupMicSearchAnchorBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int = 2131493330

    companion object {
        const val DEFAULT_MODE = 0

        /** Lists [info] as the search result, as the liveInfo observer in onCreate does. */
        @JvmStatic fun showSearchResult(popup: MicSearchAnchorPopup, info: LiveInfo?) {
            // Same guard as the observer: nothing happens for null info or a null or empty
            // anchormanId.
            if (info == null || info.anchormanId.isNullOrEmpty()) return
            popup.binding.rvResult.vertical().divider(Colors.BACKGROUND_COLOR).bindData(listOf(info), 2131493011, bindFn = { holder, item, _ ->
                (holder.getView(2131296378) as ImageView).load(item.avatar, isCircle = true)
                (holder.getView(2131296997) as LevelTextView).applyLevel(item.anchormanGrade, item.anchormanDan, com.blankj.utilcode.util.ConvertUtils.dp2px(10f))
                (holder.getView(2131297182) as TextView).text = item.anchormanName
                (holder.getView(2131297422) as TextView).text = item.signature
                (holder.getView(2131296679) as View).click(action = MicInviteConfirmAction(popup, item))
            })
        }
    }
}
