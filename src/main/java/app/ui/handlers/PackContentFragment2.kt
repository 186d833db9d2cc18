/*
 * Shows a two-column grid of goods from a ShopViewModel, with only one item selected at a time.
 * initView first sets the view model's category from the "type" argument, then binds the view
 * model to the refresh list and empty-state layout. It then binds the rows with a full binder and
 * a payload binder. Tapping a row clears selection on every adapter entry and marks the tapped
 * one. It copies the "index" argument onto the item, posts it on the "ShopItemSelect" channel, and
 * re-notifies every row with a "refresh" payload so only backgrounds are redrawn.
 */
package app.ui.handlers

import android.graphics.Color
import android.widget.ImageView
import app.live.request.ShopViewModel
import app.live.ui3.GridSpacingDecoration
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentPackContentBinding
import com.fenvidex.liveapp.vm.GoodsVO

class PackContentFragment2 : PagerLazyFragment<FragmentPackContentBinding>() {
    private val packVm by lazy { getVM<ShopViewModel>() }
    /**
     * Falls back to 0 when the fragment has no arguments, which also matches Bundle.getInt for a
     * missing key.
     */
    private val type by lazy {
        arguments?.getInt("type") ?: 0
    }
    /**
     * Not used for loading; it is only stamped onto the tapped item before the selection event is
     * posted.
     */
    private val index by lazy {
        arguments?.getInt("index") ?: 0
    }

    override fun initView() {
        // Assigned before the view model is bound to the list below.
        packVm.category = type
        // Together with the bottom padding, this lets rows scroll through the padded area instead
        // of being clipped at its edge.
        binding.refresh.recyclerView.clipChildren = false
        binding.refresh.recyclerView.clipToPadding = false
        // Tablets size the 25-unit padding with pt scaling, phones with dp.
        binding.refresh.recyclerView.setPadding(0, 0, 0, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(25f) else ConvertUtils.dp2px(25f))
        binding.refresh.stateLayout.config(
            null, R.layout.layout_empty, R.layout.layout_empty, string(R.string.room_gift_tab_none),
            null, null, null, null, null, null, null, null
        ) {
            // Retry action of the empty or error layout reloads the list.
            packVm.load()
        }
        packVm.bindRecyclerView(this, binding.refresh.recyclerView, binding.refresh.smartRefresh, binding.refresh.stateLayout, enableAuto = true, enableMoreOnly = true)
        binding.refresh.recyclerView.vertical(2).bindData(
            packVm.listData.value as ArrayList<GoodsVO>? ?: arrayListOf(),
            R.layout.item_pack_view,
            { h, item, _, payloads ->
                if (payloads.isNotEmpty()) {
                    // Payload path: for a notify carrying a payload, such as the "refresh" sent on
                    // tap, only the background colour is updated, with no text or image rebind.
                    if (item.isSelected) {
                        (h.itemView as ShapeLinearLayout).setup(color = h.color(R.color.room_gift_tab_selected))
                    } else {
                        (h.itemView as ShapeLinearLayout).setup(color = Color.TRANSPARENT)
                    }
                }
            },
            { h, item, i ->
                h.setText(R.id.name, item.objectName ?: "")
                // Two trailing spaces follow the price value.
                h.setText(R.id.price_icon, "${item.unitPrice}  ")
                h.setText(R.id.price, item.unitPriceStr ?: "")
                if (item.isSelected) {
                    (h.itemView as ShapeLinearLayout).setup(color = h.color(R.color.room_gift_tab_selected))
                } else {
                    (h.itemView as ShapeLinearLayout).setup(color = Color.TRANSPARENT)
                }
                // The image view id comes from the library's resource package, not the app's.
                h.itemView.findViewById<ImageView>(com.lxj.androidktx.R.id.iv_image).load(item.objectImg)
                // Selection is exclusive: every item in the adapter is cleared before the tapped
                // one is marked.
                h.itemView.click {
                    (binding.refresh.recyclerView.adapter as EasyAdapter<*>).data.forEach {
                        (it as GoodsVO).isSelected = false
                    }
                    item.isSelected = true
                    item.index = index
                    LiveEventBus.get<Any?>("ShopItemSelect").post(item)
                    // Covers rows 0 to itemCount with the "refresh" payload, so the payload binder
                    // above repaints each background. If the adapter is null, the count is 0.
                    this.binding.refresh.recyclerView.adapter?.notifyItemRangeChanged(0, this.binding.refresh.recyclerView.adapter?.itemCount ?: 0, "refresh")
                }
            }

        ).addItemDecoration(GridSpacingDecoration(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f), color(R.color.bg_2)))
    }

    override fun initData() {
    }
}
