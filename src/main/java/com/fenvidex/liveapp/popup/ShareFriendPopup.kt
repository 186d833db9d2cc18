/*
 * Bottom sheet listing seven share targets in a horizontal RecyclerView. Each row shows its item's
 * icon and name. A tap is handled by a ShareFriendClickAction given the item and this popup.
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
import com.fenvidex.liveapp.databinding.PopupShareFirendBinding
import com.fenvidex.liveapp.third.share.ThirdPlatform

class ShareFriendPopup(context: Context, val shareText: String?, val link: String, val img: String?) : BottomPopupView(context) {
    /**
     * Display order follows this list order.
     */
    val list = listOf(ShareItem(R.drawable.ic_share_twitter, "Twitter", ThirdPlatform.Twitter), ShareItem(R.drawable.ic_share_facebook, "Facebook", ThirdPlatform.Facebook),
            ShareItem(R.drawable.ic_share_ins, "Instagram", ThirdPlatform.Instagram), ShareItem(R.drawable.ic_share_line, "Line", ThirdPlatform.Line),
            ShareItem(R.drawable.ic_share_whatsapp, "WhatsApp", ThirdPlatform.Whatsapp), ShareItem(R.drawable.ic_share_messager, "Messager", ThirdPlatform.Messager),
            ShareItem(R.drawable.ic_share_link, "Copy Link", ThirdPlatform.CopyLink))

    /**
     * Bound on first use, after XPopup inflates popupImplView.
     */
    private val vb by lazy { PopupShareFirendBinding.bind(popupImplView) }
    override fun onCreate() {
        super.onCreate()
        vb.rvList.horizontal().bindData(list, R.layout.item_share_friend, null, { h, item, p ->
            h.itemView.margin(if (p == 0) (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(24f) else ConvertUtils.dp2px(24f)) else 0)
            h.getView<ImageView>(R.id.icon).setImageResource(item.icon)
            h.getView<TextView>(R.id.name).text = item.name
            // A new click action is set on every bind, so a recycled holder always carries its
            // current item.
            h.itemView.click(ShareFriendClickAction(item, this))
        })

    }

    override fun getImplLayoutId() = R.layout.popup_share_firend
}
