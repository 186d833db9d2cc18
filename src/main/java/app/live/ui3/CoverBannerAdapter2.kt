/*
 * Shows a list of UserCover items as banner pages: each page inflates include_iv_banner, takes the
 * adapter's margin, corner radius and elevation, loads the cover image and sets a status label. A
 * click passes the page position to onItemClick. When longClickEnabled is set, a touch listener on
 * the image fills a popup builder, and a long press shows a UserCoverPopupView with that builder's
 * popupInfo. Settings are mutable vars read during binding, so a change reaches only pages bound
 * after it.
 */
package app.live.ui3

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.popup.PopupTouchBlocker
import app.ui.popup.TouchPopupHost
import app.ui.popup.TouchPopupListener
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.longClick
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeImageView
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BasePopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.tool.UserCoverSavePopup as UserCoverPopupView
import com.fenvidex.liveapp.vm.UserCover
import com.youth.banner.adapter.BannerAdapter

class CoverBannerAdapter2 constructor(
    data: List<UserCover>,
    var margin: Rect = Rect(),
    var cornerRadius: Int = 0,
    var elevation: Int = 0,
    var onItemClick: ((position: Int) -> Unit)? = null,
    var fitCenter: Boolean = false,
    var longClickEnabled: Boolean = false,
) : BannerAdapter<UserCover, CoverBannerAdapter2.CoverViewHolder>(data) {
    inner class CoverViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        val image: ShapeImageView = itemView.findViewById(R.id.image)
        val text: ShapeTextView = itemView.findViewById(R.id.text)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.include_iv_banner, parent, false)
        return CoverViewHolder(view)
    }

    override fun onBindView(holder: CoverViewHolder, data: UserCover, position: Int, size: Int) {
        // Set on every bind because holders are recycled and keep the margin of whatever they
        // showed before.
        holder.itemView.margin(margin.left, margin.top, margin.right, margin.bottom)

        holder.image.run {
            // The scale type is only set here and never reset, so it matters only while fitCenter
            // stays true.
            if (fitCenter) {
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            load(data.imageUrl, 0, 0, false, false, 0f, 0f, 0, false, true)
            // Qualified so the adapter's values are read; inside run, a bare elevation would be
            // the image view's own property.
            setup(corner = this@CoverBannerAdapter2.cornerRadius)
            setElevation(this@CoverBannerAdapter2.elevation.toFloat())

            click { onItemClick?.invoke(position) }
            if (longClickEnabled) {
                // The touch listener and the long-click handler share one builder, and the handler
                // copies its popupInfo into the popup.
                val popupBuilder = TouchPopupHost.TouchPopupInfo(context)
                setOnTouchListener(TouchPopupListener(popupBuilder))
                longClick {
                    // Swaps out the TouchPopupListener, which the next bind with longClickEnabled
                    // installs again; returning true marks the long press as consumed.
                    it.setOnTouchListener(PopupTouchBlocker())
                    it.tag = "xpopup"
                    val popupView: BasePopupView = UserCoverPopupView(data, context)
                    popupView.popupInfo = popupBuilder.popupInfo
                    popupView.show()
                    true
                }
            }
        }

        holder.text.run {
            // Status 1 shows "Reviewing..." and 3 shows "Verify Fail"; any other value hides the
            // label and clears its text so a recycled holder shows no stale status.
            when (data.approvalStatus) {
                1 -> {
                    visible()
                    setText("Reviewing...")
                }
                3 -> {
                    visible()
                    setText("Verify Fail")
                }
                else -> {
                    gone()
                    setText("")
                }
            }
        }
    }
}
