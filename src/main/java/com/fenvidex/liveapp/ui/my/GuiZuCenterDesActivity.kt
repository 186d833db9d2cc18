/*
 * Shows a paged detail screen for ten badge levels. The tab strip and the ViewPager are both built
 * from badgeInfos, so tab position, page position and list index name the same entry. initView
 * reads the starting index, builds one BadgeDetailFragment and one custom tab per entry, and wires
 * two listeners: picking a tab moves the pager, and swiping the pager selects the tab. initData
 * then selects the starting tab, scrolls the strip to it and shows its page, so it needs initView
 * to have run first.
 */
package com.fenvidex.liveapp.ui.my

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.ui.handlers.BadgeDetailFragment
import com.google.android.material.tabs.TabLayout
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityGuizuDesCenterBinding

class GuiZuCenterDesActivity:AdaptActivity<ActivityGuizuDesCenterBinding>() {

    /**
     * Start position for both the tab strip and the pager. It is set from the intent in initView
     * and is not updated when the user changes tabs.
     */
    private var tabIndex = DEFAULT_INDEX

    /**
     * Holds one entry per tab and page, in this order. Both listeners look up images by list
     * index, so the tab count and the list size must stay equal.
     */
    val badgeInfos:ArrayList<BadgeDesInfo> by lazy {
        arrayListOf(
            BadgeDesInfo(
                R.mipmap.ic_level_center_guizu_selected1,
                R.mipmap.ic_level_center_guizu_indicator_selected1,
                R.mipmap.ic_level_guizu_des1,
                string(R.string._GuiZuCenterDesActivity_tvDes1),
                string(R.string.ll49_LV4),
                string(R.string.ll60_1500128)
            ),
            BadgeDesInfo(
                R.mipmap.ic_level_center_guizu_selected2,
                R.mipmap.ic_level_center_guizu_indicator_selected2,
                R.mipmap.ic_level_guizu_des2,
                string(R.string._GuiZuCenterDesActivity_tvDes2),
                string(R.string.ll50_LV10),
                string(R.string.ll51_1700128)
            ),
            BadgeDesInfo(
                R.mipmap.ic_level_center_guizu_selected3,
                R.mipmap.ic_level_center_guizu_indicator_selected3,
                R.mipmap.ic_level_guizu_des3,
                string(R.string._GuiZuCenterDesActivity_tvDes3),
                string(R.string.ll57_LV22),
                string(R.string.ll58_5000128)
            ),
            BadgeDesInfo(
                R.mipmap.ic_level_center_guizu_selected4,
                R.mipmap.ic_level_center_guizu_indicator_selected4,
                R.mipmap.ic_level_guizu_des4,
                string(R.string._GuiZuCenterDesActivity_tvDes4),
                string(R.string.ll52_LV25),
                string(R.string.ll53_10000256)
            ),
            BadgeDesInfo(
                R.mipmap.ic_level_center_guizu_selected5,
                R.mipmap.ic_level_center_guizu_indicator_selected5,
                R.mipmap.ic_level_guizu_des5,
                string(R.string._GuiZuCenterDesActivity_tvDes5),
                string(R.string.ll54_LV28),
                string(R.string.ll55_20000256)
            ),
            BadgeDesInfo(
                R.mipmap.ic_level_center_guizu_selected6,
                R.mipmap.ic_level_center_guizu_indicator_selected6,
                R.mipmap.ic_level_guizu_des6,
                string(R.string._GuiZuCenterDesActivity_tvDes6),
                string(R.string.ll64_LV34),
                string(R.string.ll65_2800256)
            ),
            BadgeDesInfo(
                R.mipmap.ic_level_center_guizu_selected7,
                R.mipmap.ic_level_center_guizu_indicator_selected7,
                R.mipmap.ic_level_guizu_des7,
                string(R.string._GuiZuCenterDesActivity_tvDes7),
                string(R.string.ll61_LV31),
                string(R.string.ll62_6000256)
            ),
            BadgeDesInfo(
                R.mipmap.ic_level_center_guizu_selected8,
                R.mipmap.ic_level_center_guizu_indicator_selected8,
                R.mipmap.ic_level_guizu_des8,
                string(R.string._GuiZuCenterDesActivity_tvDes8),
                string(R.string.ll68_LV46),
                string(R.string.ll69_8000512)
            ),
            BadgeDesInfo(
                R.mipmap.ic_level_center_guizu_selected9,
                R.mipmap.ic_level_center_guizu_indicator_selected9,
                R.mipmap.ic_level_guizu_des9,
                string(R.string._GuiZuCenterDesActivity_tvDes9),
                string(R.string.ll66_LV38),
                string(R.string.ll67_15000512)
            ),
            BadgeDesInfo(
                R.mipmap.ic_level_center_guizu_selected10,
                R.mipmap.ic_level_center_guizu_indicator_selected10,
                R.mipmap.ic_level_guizu_des10,
                string(R.string._GuiZuCenterDesActivity_tvDes10),
                string(R.string.ll63_LV40),
                string(R.string.ll59_60000512)
            )
        )
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * If tabIndex is outside 0..9, getTabAt returns null, and only the pager assignment at the end
     * runs.
     */
    override fun initData() {
        // When tabIndex is 0, TabLayout has already selected the first tab, so this only reaches
        // the empty onTabReselected. Otherwise the listener swaps the images and moves the pager.
        binding.tlGuizuTab.getTabAt(tabIndex)?.select()
        val tabLayout = binding.tlGuizuTab.getTabAt(tabIndex)
        if (tabLayout?.isSelected==true) {
            val textView = binding.tlGuizuTab.getTabAt(tabIndex)?.customView?.findViewById<View>(com.lxj.androidktx.R.id.iv_image)
            // An UNSPECIFIED spec lets the image report its natural width before layout. For
            // example, an 80 px image with tabIndex 3 gives an offset of 240, which assumes every
            // tab is that wide.
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            textView?.measure(w, w)
            val width = textView?.measuredWidth ?: 0
            binding.tlGuizuTab.getTabAt(tabIndex)?.select()
            val i = width / 2
            val offset = width * tabIndex
            // scroll the tab strip to the selected tab once laid out
            binding.tlGuizuTab.post {
                binding.tlGuizuTab.smoothScrollTo(offset, 0)
            }
        }
        // The page is set directly because onTabSelected is not reached when the start tab is
        // already selected or cannot be found.
        binding.pager.currentItem = tabIndex

    }

    override fun initView() {
        // A missing extras bundle and a missing "index" key both give 0.
        tabIndex = intent.extras?.getInt("index") ?: DEFAULT_INDEX
        binding.ivBack.click {
            finish()
        }
        // Pages are created in list order, so page i shows badgeInfos[i] and gets i under "index".
        binding.pager.bindFragment(supportFragmentManager,
            badgeInfos
                .mapIndexed { index, info ->
                    BadgeDetailFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("badgeInfo", info)
                            putInt("index", index)
                        }
                    }
                }
        )
        // The tabs are added before the listener is registered, so TabLayout's automatic selection
        // of the first tab fires no callback. The initial images are therefore chosen here from
        // tabIndex.
        badgeInfos.forEachIndexed { index, tabInfo ->
            binding.tlGuizuTab.
            addTab(binding.tlGuizuTab.run {
                newTab().apply {
                    // The layout is inflated with the tab's own view as parent for layout
                    // parameters, but it is not attached.
                    customView =
                        layoutInflater.inflate(R.layout.layout_level_guizu_show_item, view, false).apply {
                            findViewById<ImageView>(com.lxj.androidktx.R.id.iv_image).setImageResource(
                                if (index == tabIndex) {
                                    tabInfo.selectedImg
                                } else {
                                    tabInfo.unSelectImg
                                }
                            )

                            findViewById<View>(R.id.view_bottom).visibility =
                                if (index == tabIndex) View.VISIBLE else View.INVISIBLE
                        }
                }
            })
        }
        // The two listeners feed each other. A tab selection sets the pager item, and the
        // resulting onPageSelected selects the same tab again. TabLayout treats that as a
        // reselection, so the loop ends in the empty onTabReselected.
        binding.tlGuizuTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to the first page.
                binding.pager.currentItem = tab?.position ?: DEFAULT_INDEX
                tab?.customView?.let {
                    it.findViewById<ImageView>(com.lxj.androidktx.R.id.iv_image)
                        ?.setImageResource(
                            badgeInfos[tab.position].selectedImg
                        )
                    it
                        .findViewById<View>(R.id.view_bottom).visible()
                }
            }

            // This runs for the tab being left, before onTabSelected runs for the new one.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    it.findViewById<ImageView>(com.lxj.androidktx.R.id.iv_image)
                        ?.setImageResource(
                            badgeInfos[tab.position].unSelectImg
                        )
                    it.findViewById<View>(R.id.view_bottom).invisible()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })


        // Keeps the tab strip in step when the user swipes between pages.
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tlGuizuTab.getTabAt(position)?.select()
            }
        })
    }


    override fun isLightStatusBar(): Boolean = false

}
