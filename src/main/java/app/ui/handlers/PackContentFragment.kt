/*
 * Shows one backpack category as a two-column grid of item cards, with the category read from the
 * "type" argument and the list held by BackpackVM. initView sets the VM's category, lets
 * bindRecyclerView drive the refresh layout, the state layout and the first load, then binds
 * vm.listData items to item_backpack cards. Selection lives on each entity's isSelected flag.
 * SelectItemClickHandler rewrites that flag and sends a payload refresh, which the first bind
 * lambda handles by restyling only the card stroke. UseItemClickHandler handles taps on the use
 * icon.
 */
package app.ui.handlers

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.live.request.BackpackVM
import app.liveroom.LiveDataObserver
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentPackContentBinding

class PackContentFragment : PagerLazyFragment<FragmentPackContentBinding>() {

    /**
     * Created lazily through getVM on first use, which is the first line of initView.
     */
    val vm by lazy { getVM(BackpackVM::class.java) }
    val type by lazy { arguments?.getInt("type") ?: 0 }
    /**
     * With no arguments both values are 0; SelectItemClickHandler assigns index to the entity it
     * selects.
     */
    val index by lazy { arguments?.getInt("index") ?: 0 }

    override fun initView() {
        // Set before bindRecyclerView and the retry action so the category is in place before any
        // load they start.
        vm.category = type
        // With clipping turned off, items can scroll into the bottom padding instead of being cut
        // off at its edge.
        binding.refresh.recyclerView.clipChildren = false
        binding.refresh.recyclerView.clipToPadding = false
        // Only the bottom edge is padded. DeviceUtils.isTablet() decides which helper sizes the 25.
        binding.refresh.recyclerView.setPadding(
            ZERO,
            ZERO,
            ZERO,
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(25f)
            else com.blankj.utilcode.util.ConvertUtils.dp2px(25f)
        )
        // The empty and error states share one layout, and retrying calls vm.load.
        binding.refresh.stateLayout.config(
            emptyLayoutId = 2131493158,
            errorLayoutId = 2131493158,
            emptyText = string(R.string.none_content),
            retryAction = { vm.load() }
        )
        vm.bindRecyclerView(
            owner = this,
            rv = binding.refresh.recyclerView,
            smartRefreshLayout = binding.refresh.smartRefresh,
            baseStateLayout = binding.refresh.stateLayout,
            autoRefreshOnStart = true,
            enabled = true,
        )
        vm.countState.observe(this, LiveDataObserver(this))
        // vertical(2) gives two columns; listData must already hold a value here or the !! throws.
        binding.refresh.recyclerView.vertical(2).bindData(
            data = vm.listData.value!!.items,
            layoutId = R.layout.item_backpack,
            { holder, entity, _, payloads ->
                // partial refresh: only the selection highlight is updated
                if (payloads.isNotEmpty()) {
                    if (entity.isSelected) {
                        with(holder.itemView as ShapeLinearLayout) {
                            setup(stroke = holder.color(R.color.shape_content_bg))
                        }
                    } else {
                        with(holder.itemView as ShapeLinearLayout) { setup(stroke = Color.TRANSPARENT) }
                    }
                }
            },
            onBindItem = { holder, entity, _ ->
                holder.setText(R.id.tv_name, entity.objectName)
                if (entity.isSelected) {
                    with(holder.itemView as ShapeLinearLayout) {
                        setup(stroke = holder.color(R.color.shape_content_bg))
                    }
                } else {
                    with(holder.itemView as ShapeLinearLayout) { setup(stroke = Color.TRANSPARENT) }
                }
                holder.getView<TextView>(R.id.badge).apply {
                    // showNum decides only whether the badge is visible; its text is set either
                    // way.
                    if (entity.showNum()) visible()
                    else gone()
                }.text = entity.objectNum.toString()
                holder.getView<ImageView>(R.id.icon).load(entity.usedImg)
                holder.getView<TextView>(R.id.tv_desc).text = entity.expireDayStr
                val useIcon = holder.getView<ImageView>(R.id.iv_use)
                useIcon.apply {
                    // Only expired items show the use icon, whose click goes to
                    // UseItemClickHandler. The same flag shows the expired overlay and halves the
                    // image alpha, and a tap anywhere on a card goes to SelectItemClickHandler.
                    if (entity.expired) visible()
                    else gone()
                }.click(action = UseItemClickHandler(this, useIcon, entity, holder))
                holder.getView<View>(R.id.v_expired).isVisible = entity.expired
                val image = holder.getView<ImageView>(R.id.iv_image)
                image.load(entity.objectImg)
                image.alpha = if (entity.expired) .5F else 1F
                holder.itemView.click(action = SelectItemClickHandler(this, entity))
            })
    }

    /**
     * Left empty because the first load comes from autoRefreshOnStart in initView.
     */
    override fun initData() {

    }

    companion object {
        const val ZERO = 0
    }
}
