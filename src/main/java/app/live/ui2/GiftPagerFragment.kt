/*
 * Shows one gift group as swipeable pages of ten, each page an inner RecyclerView, with an
 * indicator linked to the banner. The highlighted gift is held in selectedGift and matched by id
 * on every bind; a selected cell shows the animated image, a scrolling title and a coloured
 * background. Selection travels over LiveEventBus: a plain gift click posts "GiftSelectChange",
 * which this and any other observer receive, and a backpack pick clears the highlight.
 */
package app.live.ui2

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.dp
import com.lxj.androidktx.core.groupByCount
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.color
import com.lxj.androidktx.widget.MarqueeTextView
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentGiftPagerBinding
import com.fenvidex.liveapp.vm.BackpackEntity
import com.fenvidex.liveapp.vm.Gift
import com.fenvidex.liveapp.vm.GiftGroup

class GiftPagerFragment : BaseFragment<FragmentGiftPagerBinding>() {
    /**
     * Shared by every page and cell of this fragment; null means nothing is highlighted. Checks
     * compare ids, so a copy with the same id counts as the same gift.
     */
    var selectedGift: Gift? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {
        // Without a GiftGroup argument the view stays empty and no event observers are registered.
        val giftGroup = arguments?.getSerializable("giftGroup") as GiftGroup? ?: return
        // Ten gifts per page, so 23 gifts give three pages of 10, 10 and 3.
        val pages = giftGroup.giftList.groupByCount(10)
        binding.giftBanner.adapter = GiftPageAdapter(pages, this)
        binding.indicatorView.setSliderGap(4.dp.toFloat())
        binding.indicatorView.setSliderWidth(4.dp.toFloat(), 12.dp.toFloat())
        binding.indicatorView.setupWithViewPager(binding.giftBanner)

        LiveEventBus.get<Any>("GiftSelectChange").observe(this) {
            it as Gift
            // This fragment's own click arrives here too, but selectedGift already has that id, so
            // no second refresh runs; a gift posted from elsewhere is stored and every page
            // rebinds, highlighting only cells with its id.
            if (selectedGift == null || it.id != selectedGift?.id) {
                selectedGift = it
                binding.giftBanner.adapter?.notifyDataSetChanged()
            }
        }
        // The payload must be a BackpackEntity; the cast fails on anything else.
        LiveEventBus.get<Any>("BackpackSelectChange").observe(this) {
            it as BackpackEntity
            // The rebind runs on a later layout pass, so clearing the field after this call still
            // removes the highlight.
            binding.giftBanner.adapter?.notifyDataSetChanged()
            selectedGift = null
        }
    }

    override fun initData() {

    }
    class GiftPageAdapter(
        private val pages: List<List<Gift>>,
        private val owner: GiftPagerFragment
    ) : EasyAdapter<List<Gift>>(pages, R.layout.item_live_gift_page) {
        /**
         * pages[position] is the same list as item.
         */
        override fun bind(holder: ViewHolder, item: List<Gift>, position: Int) {
            (holder.itemView as RecyclerView).vertical(5).bindData(
                pages[position],
                R.layout.item_live_gift,
                null,
                { holder2, gift, _ ->
                    holder2.getView<ImageView>(com.appsflyer.R.id.image).load(
                        (if (owner.selectedGift != null && owner.selectedGift!!.id == gift.id)
                            gift.giftImgGif
                        else gift.giftImg)
                    )
                    // invisible keeps the price slot's space in the cell layout, unlike gone.
                    holder2.getView<TextView>(R.id.price).apply {
                        if (gift.showPrice()) {
                            visible()
                            text = gift.displayPrice
                        } else {
                            invisible()
                        }
                    }
                    // Every bind stops the marquee first, so a recycled cell that last showed the
                    // selected gift stops scrolling; only the selected cell restarts it below.
                    val title = holder2.getView<MarqueeTextView>(com.appsflyer.R.id.title)
                    title.setup(gift.giftName)
                    title.stopScroll()
                    holder2.getView<ImageView>(com.appsflyer.R.id.icon).load(gift.giftCornerMarket)
                    if (owner.selectedGift != null && owner.selectedGift!!.id == gift.id) {
                        holder2.getView<MarqueeTextView>(com.appsflyer.R.id.title).startScroll()
                        (holder2.itemView as ShapeLinearLayout).setup(
                            null,
                            owner.color(R.color.color_FF40898)
                        )
                    } else {
                        (holder2.itemView as ShapeLinearLayout).setup(null, Color.TRANSPARENT)
                    }
                    holder2.itemView.setOnClickListener {
                        // Link and red-packet gifts only post their own events and leave
                        // selectedGift unchanged.
                        if (gift.isLinkGift) {
                            LiveEventBus.get<Any>("GiftLinkSelect").post(gift)
                        } else if (gift.isRedPack) {
                            LiveEventBus.get<Any>("GiftRedSelect").post(gift)
                        } else {
                            owner.selectedGift = gift
                            LiveEventBus.get<Any>("GiftSelectChange").post(owner.selectedGift)
                            // holder is the page holder whose item view is the inner gift list
                            (holder.itemView as RecyclerView).adapter?.notifyDataSetChanged()
                            // Rebinding every page clears the highlight from a gift on another
                            // page.
                            owner.binding.giftBanner.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            )
        }
    }
}
