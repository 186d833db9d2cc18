/*
 * Centered popup for sending a red packet, holding a ViewPager2 with three SendRedBackFragment
 * pages and their tabs. onCreate first subscribes to the "CloseRedPop" key on LiveEventBus so that
 * an event posted on it dismisses the popup, then builds the pager and tabs, then wires the close
 * button. Page changes go through setBg, which recolours the root layout: position 0 gets one
 * colour pair and every other position the other.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRedpackBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ConvertUtils
import app.liveroom.SendRedBackFragment
import com.flyco.tablayout.h

/**
 * 描述　: 发红包弹窗
 */
class RedPackPopup(context: Context) : CenterPopupView(context) {
    private val binding: PopupRedpackBinding by lazy{ PopupRedpackBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_redpack

    override fun getInternalFragmentNames(): MutableList<String> {
        // Names the same fragment class that aboutViewPager2 hosts, by its simple name, as the
        // popup's one internal fragment.
        return mutableListOf(
            SendRedBackFragment::class.java.simpleName
        )
    }
    /**
     * The width limit subtracts a 32f margin, converted by one of two helpers chosen by DeviceUtils.isTablet().
     */
    override fun getMaxWidth() = ScreenUtils.getScreenWidth() - if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(32f) else ConvertUtils.dp2px(32f)

    override fun onCreate() {
        super.onCreate()
        // The subscription is tied to the popup's lifecycle; the payload is ignored, so any event
        // on this key closes the popup.
        LiveEventBus.get<Any>("CloseRedPop")
            .observe(this, Observer<Any> {
                dismiss()
        })
        aboutViewPager2()

        binding.ivClose.click {
            dismiss()
        }
    }

    private fun aboutViewPager2(){
        // The three page keys are in the same order as the tab titles below and as the positions
        // setBg tests, so reordering one list means reordering the others.
        val fragments = mutableListOf(SendRedBackFragment.newInstance("NormalRed")
            , SendRedBackFragment.newInstance("SuperRed")
            , SendRedBackFragment.newInstance("SuperRedGift")
        )
        // Registered before bindFragment, so every page selection from then on reaches setBg.
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setBg(position)
            }
        })
        // The limit equals the page count, 3, so all three fragments are kept alive while
        // switching pages.
        binding.viewpager2.setOffscreenPageLimit(fragments.size)
        // Casting context to FragmentActivity throws ClassCastException if the popup was built
        // with any other Context.
        binding.viewpager2.bindFragment(context as FragmentActivity, fragments)
        binding.tabLayout.h(binding.viewpager2, listOf(
            string(R.string.NormalRed)
            ,string(R.string.SuperRed)
            ,string(R.string.SuperRedGift)
        ))
    }

    private fun setBg(position: Int){
        // BG_DEFAULT is 0, so only the first page takes the first colour pair; positions 1 and 2
        // share the second.
        if (position == BG_DEFAULT){
            binding.sllRoot.setup(bgRectColor = Color.parseColor("#FF105A")
                , ll_bg_gradient_color = Color.parseColor("#ED348B"))
        }else{
            binding.sllRoot.setup(bgRectColor = Color.parseColor("#9100B9")
                , ll_bg_gradient_color = Color.parseColor("#FF358B"))
        }
    }

    companion object {
        const val BG_DEFAULT = 0
    }
}
