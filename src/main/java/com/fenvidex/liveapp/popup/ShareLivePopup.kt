/*
 * Shows a bottom popup with a horizontal row of seven fixed share targets, each pairing a number,
 * a label and a ThirdPlatform. When the popup is created, the list is bound to the RecyclerView
 * and each cell shows its icon and name. A tap runs ShareLiveClickAction with this popup and the
 * tapped item.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.margin
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupShareLiveBinding
import com.fenvidex.liveapp.third.share.ThirdPlatform

class ShareLivePopup(context: Context, var anchorName: String, var anchorAvatar: String) : BottomPopupView(context) {
    val list = listOf<ShareItem>(
        ShareItem(2131624719, "Twitter", ThirdPlatform.Twitter),
        ShareItem(2131624696, "Facebook", ThirdPlatform.Facebook),
        ShareItem(2131624697, "Instagram", ThirdPlatform.Instagram),
        ShareItem(2131624698, "Line", ThirdPlatform.Line),
        ShareItem(2131624701, "WhatsApp", ThirdPlatform.Whatsapp),
        ShareItem(2131624700, "Messager", ThirdPlatform.Messager),
        ShareItem(2131624699, "Copy Link", ThirdPlatform.CopyLink)
    )

    /**
     * Lazy, so bind runs on its first access in onCreate rather than at construction.
     */
    private val binding by lazy { PopupShareLiveBinding.bind(popupImplView) }
    override fun onCreate() {
        super.onCreate()
        // Only position 0 gets a 24 margin, pt on tablets and dp elsewhere. Other positions are
        // set to 0 explicitly, because a recycled item view may still carry the first item's
        // margin.
        binding.rvList.horizontal().bindData(list, 2131493027, null, { holder, item, position ->
            holder.itemView.margin(if (position == 0) { if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(24f) else ConvertUtils.dp2px(24f) } else 0)
            holder.getView<ImageView>(R.id.icon).setImageResource(item.icon)
            holder.getView<TextView>(R.id.name).text = item.name
            holder.itemView.click { ShareLiveClickAction(this, item)(it) }
        })
    }

    override fun getImplLayoutId(): Int  = R.layout.popup_share_live
}
