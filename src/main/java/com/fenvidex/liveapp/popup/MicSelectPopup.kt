/*
 * A bottom popup, 60% of the app screen height, holding a pager of two FocusAnchorListFragment
 * pages that differ only in their "scene" argument, with tab titles set on slidingTabLayout. The
 * search icon closes it and then opens MicSearchAnchorPopup. The companion shows it through
 * showPopup and keeps the shown instance for dismissCurrent.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.databinding.PopupMicSelectBinding
import app.live.ui2.FocusAnchorListFragment
import com.lxj.xpopup.core.PopupInfo
import com.flyco.tablayout.h

class MicSelectPopup(context: Context) : BottomPopupView(context) {
    override fun getPopupHeight(): Int = (com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight() * 0.6f).toInt()

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.click { dismiss() }
        binding.ivSearch.click {
            // The search popup is built inside the dismissal callback, so it appears only after
            // this one has closed.
            dismissWith {
                XPopup.Builder(context).asCustom(MicSearchAnchorPopup(context)).show()
            }
        }
        // The context must be a FragmentActivity; any other context makes this cast throw.
        binding.micSelectPager.bindFragment(context as FragmentActivity, mutableListOf(FocusAnchorListFragment().apply {
            arguments = Bundle().apply {
                putString("scene", "FocusAnchorList")
            }
        }, FocusAnchorListFragment().apply {
            arguments = Bundle().apply {
                putString("scene", "FamilyAnchorList")
            }
        }))
        binding.slidingTabLayout.h(binding.micSelectPager, arrayListOf(
            string(2131820830),
            string(2131820805)
        ))
    }

    private val binding by lazy { PopupMicSelectBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int = 2131493331

    companion object {
        /**
         * Only the latest popup from showPopup is kept, and dismissCurrent does nothing while it
         * is null.
         */
        var currentPopup: BasePopupView? = null
        fun dismissCurrent() {
            currentPopup?.dismiss()
        }

        fun showPopup(context: Context) {
            currentPopup = MicSelectPopup(context).apply {
                popupInfo = PopupInfo().apply {
                    // Short animation, no drag, and the view is destroyed on dismiss.
                    animationDuration = 50
                    v = true
                    isLightStatusBar = -1
                    enableDrag = false
                    isDestroyOnDismiss = true
                    isViewMode = true
                }
            }.show()
        }
    }
}
