/*
 * Fills one badge page from its arguments: initView reads the chosen BadgeInfo and an index, binds
 * a three-column grid of ten badges, insets the large badge image and writes the purchase hint.
 * Separately, initData appends the service contact to that same hint whenever AppVM emits one.
 */
package app.ui.handlers

import android.os.Build
import com.blankj.utilcode.util.SpanUtils
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.dp
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentGuizuPagerBinding
import com.fenvidex.liveapp.ui.my.BadgeInfo
import app.live.request.AppVM
import app.live.ui3.NumberFormats.formatInt as Rs

class GuizuPagerFragment: BaseFragment<FragmentGuizuPagerBinding>() {
    companion object{
        const val defaultIndex = 0
    }
    override fun initData() {
        // This runs once a service contact is loaded (GuiZuCenterActivity loads it). Until then,
        // the hint keeps its layout text.
        AppVM.serviceContact.observe(viewLifecycleOwner, { contact -> contact?.let {
            // Each non-null emission starts from the text shown at that moment, so the WA and LINE
            // parts land two lines below whatever hint is already there.
            val str = binding.tvHint.text
            val spanUtils = SpanUtils.with(binding.tvHint)
            spanUtils.append(str)
            spanUtils.appendLine()
            spanUtils.appendLine()
            spanUtils.append("WA: ${it.whatapp}")
            spanUtils.setUnderline()
            spanUtils.appendSpace(24.dp)
            spanUtils.append("LINE：${it.line}")
            spanUtils.setUnderline()
            spanUtils.create()
        } }, true)
    }
    override fun initView() {
        // Without a badgeInfo argument the method returns before anything is bound, leaving the
        // layout as inflated.
        val item : BadgeInfo = arguments?.getSerializable("badgeInfo") as BadgeInfo? ?: return
        val index = arguments?.getInt("index") ?: defaultIndex
        // The last two badges depend on index: index 5 gives badge_11 but badge_12_none, and index
        // 6 or more gives both full images.
        val list = arrayListOf(
            BadgeInfo(R.drawable.badge_1, string(R.string.title_1)),
            BadgeInfo( R.drawable.badge_2, string(R.string.title_2)),
            BadgeInfo( R.drawable.badge_3, string(R.string.title_3)),
            BadgeInfo(  R.drawable.badge_4, string(R.string.title_4)),
            BadgeInfo(  R.drawable.badge_5, string(R.string.title_5)),
            BadgeInfo(  R.drawable.badge_6, string(R.string.title_6)),
            BadgeInfo(R.drawable.badge_7, string(R.string.title_7)),
            BadgeInfo( R.drawable.badge_8, string(R.string.title_8)),
            BadgeInfo(  if (index>=5)R.drawable.badge_11 else R.drawable.badge_11_none, string(R.string.anchor)),
            BadgeInfo(  if (index>=6)R.drawable.badge_12 else R.drawable.badge_12_none, string(R.string.family_patriarch)),
            )
        binding.rvBadge.vertical(3).bindData(list, R.layout.badge_item_layout, null, BadgeItemBinder(this))
        // Higher indexes get less inset: index 2 uses 15dp on every side, 4 uses 10dp, 5 uses 4dp
        // and 7 none.
        val padding = when (index){
            0,1,2,3-> 15.dp
            4-> 10.dp
            5-> 4.dp
            else-> 0.dp
        }
        binding.ivBadge.setPadding(padding,padding,padding,padding)
        binding.ivBadge.setImageResource(item.image)
        val spanUtils = SpanUtils.with(binding.tvHint)
        spanUtils.append(String.format(string(R.string.format_buy_badge), Rs(item.price), item.title))
        spanUtils.create()
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            binding.nsv.setOnScrollChangeListener(TabScrollListener(this))
        }
    }
}
