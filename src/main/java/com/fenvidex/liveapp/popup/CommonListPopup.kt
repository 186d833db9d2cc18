/*
 * Centered list dialog that renders each string of items as a row and reports taps by index.
 * Without showConfirm a tap calls onItemClick and closes the popup. With it, the tap also stores
 * selectIndex and redraws the rows, and the confirm button later hands that index to onConfirm.
 */
package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupCommonListBinding

@SuppressLint("ViewConstructor")
class CommonListPopup(
    context: Context,
    var title: String? = null,
    var items: List<String>,
    var showConfirm: Boolean = false,
    var titleStyle: Boolean = false,
    var showSelected: Boolean = false,
    var onItemClick: ((Int) -> Unit)? = null,
    var onConfirm: ((Int) -> Unit)? = null
) : CenterPopupView(context) {
    val binding by lazy { PopupCommonListBinding.bind(popupImplView) }

    /**
     * Index of the chosen row, or -1 when none; only changed by taps while showConfirm is on.
     */
    var selectIndex = -1

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_list
    }

    /**
     * Width cap of 328, scaled as pt through AdaptScreenUtils on tablets and as dp elsewhere.
     */
    override fun getMaxWidth(): Int {
        return if (DeviceUtils.isTablet())
            AdaptScreenUtils.pt2Px(328f) else ConvertUtils.dp2px(328f)
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvTitle.text = title
        // The view is hidden when the title is null or empty, so no blank header remains.
        if (title.isNullOrEmpty()) {
            binding.tvTitle.gone()
        }
        binding.rvItems.vertical().bindData(items, R.layout.item_common_single_choice, null,
            { holder, string, idx ->
                holder.findView<ShapeTextView>(R.id.text).apply {
                    if (titleStyle) {
                        setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f)
                        typeface = Typeface.DEFAULT_BOLD
                    } else {
                        setTextSize(TypedValue.COMPLEX_UNIT_PT, 16f)
                        typeface = Typeface.DEFAULT
                    }
                    text = string
                }
                if (showSelected) {
                    holder.findView<View>(R.id.icon).visible()
                    // The selected row gets icon_vt and the others icon_unselected; the icon is
                    // only made visible here, so without showSelected it keeps the layout's own
                    // visibility.
                    holder.findView<ImageView>(R.id.icon)
                        .setImageResource(if (selectIndex == idx) R.drawable.icon_vt else R.drawable.icon_unselected)
                }
                holder.itemView.click {
                    onItemClick?.invoke(idx)
                    if (!showConfirm) {
                        dismiss()
                    } else {
                        selectIndex = idx
                        // Rebinding every row is what moves the check icon: after tapping row 2 of
                        // 4, row 2 redraws with icon_vt and the rest with icon_unselected.
                        binding.rvItems.adapter?.notifyDataSetChanged()
                    }
                }
            })
        if (showConfirm) {
            binding.tvConfirm.visible()
            binding.tvConfirm.click {
                // Confirm does nothing until a row has been picked, so onConfirm never receives
                // -1.
                if (selectIndex >= 0) {
                    onConfirm?.invoke(selectIndex)
                    dismiss()
                }

            }
        }
    }
}
