/*
 * Renders chat tip messages whose cmd is -2 to -6 in one shared layout. isForViewType claims those
 * commands. convert then resets the recycled row (hidden avatar, white text, no drawable padding)
 * and picks a background by cmd and screen width. Last, it sets the icon, text and click action
 * for the specific cmd. Only -2 shows the avatar from imageUrl, and only -6 restyles the text. For
 * example, a -4 tip on a screen 720 pixels wide gets ic_message_tip_bg_small, while a 1080-wide
 * screen falls in the gap and gets the boke variant.
 */
package app.chat

import app.adapter.AdapterDelegate
import app.adapter.AdapterViewHolder
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.appsflyer.R
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.sizeDrawable
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.lxj.androidktx.widget.ShapeTextView
import com.fenvidex.liveapp.agora.BaseRtmMessage

class RtmMessageDelegate(private var imageUrl: String) : AdapterDelegate<BaseRtmMessage<*>> {
    override fun getViewType(): Int {
        return R.layout.item_chat_message_tips
    }

    override fun isForViewType(item: BaseRtmMessage<*>, position: Int): Boolean{
        // commands of the tip messages handled here
        val types = listOf(-2, -4, -3, -5, -6)

        // Any other cmd returns false, so this delegate does not render it.
        return types.contains(item.cmd)
    }

    /**
     * Values from ScreenUtils.getScreenWidth() in 900..1199, above 4095 or negative fall to the boke background.
     */
    override fun convert(holder: AdapterViewHolder, t: BaseRtmMessage<*>, position: Int) {

        // Rows are reused, so the avatar hidden here is shown again only in the -2 branch.
        holder.findView<View>(R.id.imgName).gone()

        // background variant is chosen by screen width
        holder.itemView.setBackgroundResource(when(t.cmd){
            -6 -> when(ScreenUtils.getScreenWidth()){
                in 0..899 ->R.drawable.ic_vip_tips_bg_small
                in 1200..4095 ->R.drawable.ic_vip_tips_bg_big
                else ->R.drawable.ic_vip_tips_bg_boke
            }

            else -> when(ScreenUtils.getScreenWidth()){
                in 0..899 ->R.drawable.ic_message_tip_bg_small
                in 1200..4095 ->R.drawable.ic_message_tip_bg_big
                else ->R.drawable.ic_message_tip_bg_boke
            }

        })

        // Resets the text color, drawable padding and drawable size that the -6 branch changes,
        // since a recycled row may still carry them.
        holder.findView<ShapeTextView>(R.id.text).apply {
            setTextColor(Color.parseColor("#ffffff"))
            setCompoundDrawablePadding(0)
            sizeDrawable(0,0)
        }

        // Each branch sets the icon and text. It binds its click block on holder.itemView, so the
        // whole row responds to clicks, not only the text view.
        when (t.cmd) {

            -4 -> {

                holder.findView<ImageView>(R.id.icon).setImageResource(R.drawable.ic_tips_share)
                holder.findView<TextView>(R.id.text).run {
                    text = holder.itemView.string(R.string.tips_share_live)
                    holder.itemView.click(block = TipsShareLiveClick)
                }
            }

            -5 -> {


                holder.findView<ImageView>(R.id.icon).setImageResource(R.drawable.ic_tips_gift)
                holder.findView<TextView>(R.id.text).run {
                    text = holder.itemView.string(R.string.tips_send_gift)
                    holder.itemView.click(block = TipsSendGiftClick)
                }

            }

            -2 -> {

                holder.findView<View>(R.id.imgName).visible()
                // The avatar comes from the imageUrl given to the constructor, loaded with
                // isCircle = true.
                holder.findView<ImageView>(R.id.imgName).load(this.imageUrl, isCircle = true)
                holder.findView<ImageView>(R.id.icon).setImageResource(R.drawable.bg_flow)
                holder.findView<TextView>(R.id.text).run {
                    text = holder.itemView.string(R.string.tips_follow)
                    holder.itemView.click(block = TipsFollowClick)
                }

            }

            -3 -> {
                holder.findView<ImageView>(R.id.icon).setImageResource(R.drawable.ic_tips_sayhi)
                holder.findView<TextView>(R.id.text).run {
                    text = holder.itemView.string(R.string.tips_say_hi)
                    holder.itemView.click(block = TipsSayHiClick)
                }
            }

            -6 -> {

                (holder.itemView as ShapeLinearLayout).run {

                    // This branch needs the row's root view to be a ShapeLinearLayout, because the
                    // enclosing run casts itemView to it.
                    holder.findView<ImageView>(R.id.icon).setImageResource(R.drawable.ic_vip_tips)
                    holder.findView<ShapeTextView>(R.id.text).apply {
                        setTextColor(Color.parseColor("#FFFFE2B1"))
                        text = holder.itemView.string(R.string.guizu_center_chuanqi)
                        // Padding and sizes are given in dp and converted to pixels with
                        // ConvertUtils.dp2px, so the arrow keeps its size across screen densities.
                        setCompoundDrawablePadding(ConvertUtils.dp2px(10f))
                        sizeDrawable(ConvertUtils.dp2px(6f),ConvertUtils.dp2px(12f),rightDrawable = R.drawable.ic_vip_center_right_arrow)
                        holder.itemView.click(block = GuiZuCenterClick )
                    }


                }
            }

        }
    }


}
