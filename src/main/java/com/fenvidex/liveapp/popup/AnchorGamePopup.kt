/*
 * Shows a bottom sheet with two tabs, games and room backgrounds, each backed by a fragment in a
 * view pager. The current gameId and bgId reach the fragments as arguments. A selection is
 * forwarded to confirm or onBg without closing the sheet. The sheet closes when a "CloseGamePop"
 * bus event arrives while it is shown. The observer for that event is attached in onShow and
 * detached in onDismiss.
 */
package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.string
import com.lxj.androidktx.widget.TabBar
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutGamePopupBinding
import app.live.ui2.GameChangeFragment
import app.live.ui2.RoomBgFragment

@SuppressLint("ViewConstructor")
class AnchorGamePopup(
    context: Context,
    val gameId: String,
    val bgId: String,
    val confirm: (String) -> Unit,
    val onBg: (String) -> Unit,
) : BottomPopupView(context) {

    private val binding by lazy { LayoutGamePopupBinding.bind(popupImplView) }

    /**
     * Tab order must match the fragment order built in onShow, because setupWithViewPager pairs
     * tab index with page index.
     */
    val tab by lazy {
        listOf(
            TabBar.Tab(string(R.string.game_type)),
            TabBar.Tab(string(R.string.room_bg_type))
        )
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

    private val closeObserver = Observer<Any> { dismiss() }

    override fun getImplLayoutId() = R.layout.layout_game_popup

    override fun getInternalFragmentNames() = listOf(
        GameChangeFragment::class.java.simpleName,
        RoomBgFragment::class.java.simpleName
    )

    /**
     * Height is 55% of ScreenUtils.getScreenHeight(), truncated; for example 2001 gives 1100.
     */
    override fun getPopupHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }


    override fun onCreate() {
        super.onCreate()
        // Tabs are set once here; the pager and its link to this bar are rebuilt on each show.
        findViewById<TabBar>(R.id.tab_bar_game).setTabs(tab)
    }

    override fun onShow() {
        super.onShow()
        // The observer is added on every show and removed on dismiss (the bus removes only
        // observers added without an owner).
        LiveEventBus.get<Any>("CloseGamePop")
            .observeForever(closeObserver)

        val pager = binding.viewPagerGame
        // Requires the pager's context to be a FragmentActivity; any other context makes this cast
        // throw ClassCastException.
        val fragmentManager = (pager.context as FragmentActivity).supportFragmentManager
        // New fragments are created on every show, so the initial selection always comes from the
        // gameId and bgId arguments, not from an earlier show.
        val games = arrayOf(GameChangeFragment().apply {
            arguments = Bundle().apply {
                putString("gameId", gameId)
            }
            onGameSelected = {
                confirm(it)
            }
        }, RoomBgFragment().apply {
            arguments = Bundle().apply {
                putString("bgId", bgId)
            }
            onBgSelected = {
                onBg(it)
            }
        })
        pager.bindFragment(fragmentManager, games.toList())
        findViewById<TabBar>(R.id.tab_bar_game).setupWithViewPager(binding.viewPagerGame)
    }

    override fun onDismiss() {
        super.onDismiss()
        LiveEventBus.get<Any>("CloseGamePop").removeObserver(closeObserver)
    }


}
