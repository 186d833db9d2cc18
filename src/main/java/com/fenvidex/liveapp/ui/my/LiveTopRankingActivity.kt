/*
 * Shows two ranking pages for one uid, "Shells" and "Hearts", in a ViewPager with two buttons
 * above it. selectTab restyles the screen: it strokes the chosen button, clears the stroke on the
 * other, sets a matching background gradient and moves the pager. Button clicks and swipes both go
 * through it. When a click moves the pager, onPageSelected calls selectTab again with the same
 * position, which repeats the styling and leaves the page unchanged.
 */
package com.fenvidex.liveapp.ui.my

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.handlers.TopRankFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.createDrawable
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityTopRankBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity

class LiveTopRankingActivity : BaseTitleBarActivity<ActivityTopRankBinding>() {

    /**
     * A missing "uid" extra becomes an empty string, and that is passed to both pages.
     */
    private val uid: String by lazy { intent.getStringExtra("uid")?:"" }

    /**
     * Opens on the page named by the "position" extra, or 0 when it is absent, with the page
     * change delayed.
     */
    override fun initData() {
        selectTab(
            intent.getIntExtra("position", DEFAULT_INDEX),
            defaultWithAniim = true)
    }

    override fun initView() {
        super.initView()

        setTitleBar(string(R.string.tv_live_top_rank_title), Color.WHITE, R.mipmap.ic_back_white)

        childBinding.stvShells.click {
            selectTab(DEFAULT_INDEX)
        }

        childBinding.stvHearts.click {
            selectTab(1)
        }

        // The page order must match selectTab: index 0 is Shells and index 1 is Hearts.
        childBinding.vpRank.bindFragment(supportFragmentManager, arrayListOf<Fragment>().apply {
            add(TopRankFragment.newInstance("Shells", uid))
            add(TopRankFragment.newInstance("Hearts", uid))
        })

        childBinding.vpRank.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }

        })

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * A position other than 0 or 1 skips the styling but is still assigned to the pager.
     */
    fun selectTab(position: Int, defaultWithAniim: Boolean = false) {
        when (position) {
            DEFAULT_INDEX -> {
                // The highlight stroke is 1 pt converted to pixels on tablets and 1 dp in pixels
                // otherwise.
                childBinding.stvShells.setup(
                    strokeWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(1f) else ConvertUtils.dp2px(1f)
                )
                childBinding.stvHearts.setup(
                    strokeWidth = 0
                )
                setActivityBackground(
                    createDrawable(
                        gradientStartColor = Color.parseColor("#10ACFF"),
                        gradientEndColor = Color.parseColor("#00CFBC"),
                        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                )
            }
            1 -> {
                childBinding.stvShells.setup(
                    strokeWidth = 0
                )
                childBinding.stvHearts.setup(
                    strokeWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(1f) else ConvertUtils.dp2px(1f)
                )
                setActivityBackground(
                    createDrawable(
                        gradientStartColor = Color.parseColor("#ED5CA8"),
                        gradientEndColor = Color.parseColor("#AC3BFF"),
                        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                )
            }
        }

        // With the flag set, the page change is posted 100 ms later, while the styling above is
        // still applied at once.
        if (defaultWithAniim) {
            postDelay(100){
                childBinding.vpRank.currentItem = position
            }
        } else {
            childBinding.vpRank.currentItem = position
        }
    }

    override fun isLightStatusBar(): Boolean = false
}
