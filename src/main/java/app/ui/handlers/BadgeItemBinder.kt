/*
 * Binds one cell of the badge grid that GuizuPagerFragment builds: it sets the badge image and
 * title, then attaches a BadgeDescClick, given the fragment and the row position, to the cell's
 * click.
 */
package app.ui.handlers

import android.widget.ImageView
import android.widget.TextView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import com.lxj.androidktx.core.click
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.my.BadgeInfo

class BadgeItemBinder(private val fragment: GuizuPagerFragment) :
    Function3<AdapterViewHolder, BadgeInfo, Int, Unit> {
    override fun invoke(holder: AdapterViewHolder, info: BadgeInfo, position: Int) {
        holder.findView<ImageView>(R.id.image).setImageResource(info.image)
        holder.findView<TextView>(R.id.name).text = info.title

        holder.itemView.click(action = BadgeDescClick(fragment, position))
    }
}
