/*
 * Feeds a banner with LiveTopEntity items, each page inflating hp_item_top. It fills that page's
 * slTop layout with the entry's icon and formatted topSum, and passes taps back by position
 * through onItemClick.
 */
package app.live.ui3

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.widget.SuperLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.tool.LiveTopEntity
import com.youth.banner.adapter.BannerAdapter

/** Banner adapter for the top list. Each item shows an icon and the formatted top sum. */
class TopBannerAdapter(
    var items: List<LiveTopEntity>,
    margin: Rect = Rect(),
    spacingLeft: Int = 0,
    spacingRight: Int = 0,
    var onItemClick: ((Int) -> Unit)? = null,
    isPlay: Boolean = false,
    showTop: Boolean = true
) : BannerAdapter<LiveTopEntity, TopBannerAdapter.TopViewHolder>(items) {

    inner class TopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var slTop: SuperLayout = itemView.findViewById(R.id.slTop)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TopViewHolder =
        TopViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hp_item_top, parent, false))

    override fun onBindView(holder: TopViewHolder, t: LiveTopEntity, position: Int, size: Int) {
        // The icon comes from t while the sum is read from items at position, so both rely on t
        // being items[position].
        LogUtils.log(LogUtils.D, "Banner", "t = " + items[position].topSum + " position = " + position + " data = " + this.items)
        holder.slTop.setupContent(t.icon, formatCount(items[position].topSum))
        // A tap calls onItemClick with the bound position; with no callback set, the tap does
        // nothing.
        holder.slTop.click(
            action = {
                onItemClick?.invoke(position)
            },
        )
    }
}
