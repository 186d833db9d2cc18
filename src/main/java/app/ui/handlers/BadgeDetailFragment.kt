/*
 * Fills a title, a subtitle, a bottom text and an image from a BadgeDesInfo found under the
 * "badgeInfo" argument.
 */
package app.ui.handlers

import com.lxj.androidktx.base.BaseFragment
import com.fenvidex.liveapp.databinding.FragmentGuizuContentBinding
import com.fenvidex.liveapp.ui.my.BadgeDesInfo

class BadgeDetailFragment : BaseFragment<FragmentGuizuContentBinding>() {
    override fun initData() {}

    override fun initView() {
        // With no arguments, or no "badgeInfo" entry, the views are left untouched. A value of
        // another type throws ClassCastException at the cast.
        val badgeInfo = arguments?.getSerializable("badgeInfo") as BadgeDesInfo? ?: return
        binding.tvTitle.text = badgeInfo.title
        binding.tvChildTitle.text = badgeInfo.childTitle
        binding.tvBottom.text = badgeInfo.botoom
        // `contentImg` is used as a drawable resource id.
        binding.ivImage.setImageResource(badgeInfo.contentImg)
    }
}
