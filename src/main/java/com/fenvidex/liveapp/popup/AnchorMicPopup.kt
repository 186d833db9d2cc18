/*
 * Shows a bottom sheet of anchor mic controls with three tabbed pages: mic manager, invite list
 * and settings. The pages do not act on their own; the constructor's callbacks are handed to them
 * on each show, so user actions go back to the caller. Each show subscribes to "ClosePop", binds
 * the pages to the pager, links the tab bar and picks the first tab; dismiss unsubscribes. Tab
 * titles, page fragments and internal fragment names must keep the same order.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.string
import com.lxj.androidktx.livedata.a_2
import com.lxj.androidktx.widget.TabBar
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutMicPopupBinding
import app.live.ui2.MicManagerFragment
import app.live.ui2.MicSettingFragment
import app.live.ui2.MicUserListFragment
import com.fenvidex.liveapp.vm.MicViewModel
import com.fenvidex.liveapp.vm.SimpleUser

/**
 * toPage picks the tab shown first; null falls back to DEFAULT_VALUE.
 */
class AnchorMicPopup(
    context: Context,
    val anchorId: String,
    val showUserDetail: (SimpleUser) -> Unit,
    val confirm: (String) -> Unit,
    val reject: (String) -> Unit,
    val invite: (String) -> Unit,
    val closeUser: (String) -> Unit,
    val changeAudio: (String, Boolean) -> Unit,
    val itemClick: (SimpleUser) -> Unit,
    val changeLayout: (String) -> Unit,
    val changeFreeOrApply: (MicViewModel.MicMode) -> Unit,
    val selectBg: (String) -> Unit,
    val toPage: Int?
) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.layout_mic_popup
    private val binding by lazy { LayoutMicPopupBinding.bind(popupImplView) }
    /**
     * Created once, so removeObserver in onDismiss gets the same instance that observeForever
     * received.
     */
    private val closeObserver by lazy { a_2(this) }
    /**
     * Titles follow page order, so index 0 labels the mic manager page and index 2 the settings
     * page.
     */
    val tab by lazy {
        listOf(
            TabBar.Tab(string(R.string.text_onmic_list)),
            TabBar.Tab(string(R.string.text_invite)),
            TabBar.Tab(string(R.string.setting)),
        )
    }

    /**
     * Simple class names of the three page fragments, in pager order.
     */
    override fun getInternalFragmentNames(): MutableList<String> {
        return mutableListOf(
            MicManagerFragment::class.java.simpleName,
            MicUserListFragment::class.java.simpleName,
            MicSettingFragment::class.java.simpleName,
        )
    }

    override fun getPopupHeight(): Int {
        // Height is 55% of ScreenUtils.getScreenHeight(), truncated toward zero. For example, 2000 gives 1100.
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        binding.tabBar.setTabs(tab)
    }

    override fun onShow() {
        super.onShow()
        // context must be a FragmentActivity or the casts below throw. The observer is added on
        // every show and removed when the popup is dismissed (the bus removes only observers
        // added without an owner).
        LiveEventBus.get<Any>("ClosePop").observeForever(closeObserver)
        // pages: mic manager, invite list, settings
        binding.viewPagerMic.bindFragment(
            (context as FragmentActivity).supportFragmentManager, listOf<PagerLazyFragment<*>>(
                MicManagerFragment().apply {
                    arguments = Bundle().apply {
                        // The anchor id reaches MicManagerFragment only through this argument key.
                        putString("anchormanId", anchorId)
                    }
                    // Hook names differ from the callbacks they carry: confirm goes to
                    // onNameClick, reject to onAvatarClick and closeUser to onNumberClick.
                    onNameClick = confirm
                    onAvatarClick = reject
                    onNumberClick = closeUser
                    onMicStateChanged = changeAudio
                    onUserClick = showUserDetail
                },
                MicUserListFragment().apply {
                    onKeyword = invite
                    onUserSelected = itemClick
                },
                MicSettingFragment().apply {
                    onLayoutSelected = changeLayout
                    onRoomBackSelected = selectBg
                    onAudioModeSelected = changeFreeOrApply
                }
            )
        )
        // Linked after the pages are bound, so the following selectTab has pages to switch to.
        binding.tabBar.setupWithViewPager(binding.viewPagerMic)
        // toPage is not range-checked; a value of 2 opens the settings page.
        binding.tabBar.selectTab(toPage ?: DEFAULT_VALUE)
    }

    override fun onDismiss() {
        super.onDismiss()
        LiveEventBus.get<Any>("ClosePop").removeObserver(closeObserver)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
