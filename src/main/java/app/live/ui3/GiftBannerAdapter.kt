/*
 * Binds banner items into image pages whose margin, corner radius, elevation and click callback
 * come from the constructor properties. Each bind applies these settings again to the holder's
 * root view, which the code casts to ShapeImageView. It then loads the item itself as the image
 * source and installs a click listener that reports the bound position.
 */
package app.live.ui3

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.widget.ShapeImageView
import com.fenvidex.liveapp.R
import com.youth.banner.adapter.BannerAdapter

class GiftBannerAdapter(
    list: MutableList<Any?>?,
    var margin: Rect = Rect(),
    var cornerRadius: Int = 0,
    var elevation: Int = 0,
    var onItemClick: ((position: Int) -> Unit)? = null
) : BannerAdapter<Any, GiftBannerAdapter.BannerViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_gift_banner, parent, false)
        )
    }

    override fun onBindView(holder: BannerViewHolder, data: Any, position: Int, size: Int) {
        // The properties are vars read at bind time, so changing them only affects pages bound
        // afterwards.
        holder.itemView.margin(
                margin.left,
                margin.top,
                margin.right,
                margin.bottom
        )
        (holder.itemView as ShapeImageView).apply {
            load(data, 0, 0, false, false, 0f, 0f, 0, false, true)
            // cornerRadius goes in as the last argument and the other three are passed as zero.
            setup(0, 0, 0, this@GiftBannerAdapter.cornerRadius)
            setElevation(this@GiftBannerAdapter.elevation.toFloat())
            // The listener is replaced on every bind, so it reports the latest bound position. A
            // null onItemClick makes taps do nothing.
            click {
                onItemClick?.invoke(position)
            }
        }
    }

    inner class BannerViewHolder(view: View): RecyclerView.ViewHolder(view) {
    }

}
