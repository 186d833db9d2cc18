/*
 * Turns a list of UserCover items into banner pages, each showing the cover's image URL in an
 * inflated ShapeImageView. The banner library calls onCreateHolder to inflate list_item_cover once
 * per holder, then calls onBindView for each position to load that item's image into the holder's
 * cached view.
 */
package app.live.ui3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lxj.androidktx.core.load
import com.lxj.androidktx.widget.ShapeImageView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.UserCover
import com.youth.banner.adapter.BannerAdapter

class CoverBannerAdapter(data: MutableList<Any?>) :  BannerAdapter<Any, CoverBannerAdapter.CoverViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
        return CoverViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_cover, parent, false)
        )
    }

    override fun onBindView(holder: CoverViewHolder, data: Any, position: Int, size: Int) {
        // Items must be UserCover even though the list is typed Any; any other item throws
        // ClassCastException here.
        val userCover = (data as UserCover)
        holder.imageView.apply {
            load(userCover.imageUrl, 0, 0, false, false, 0f, 0f, 0, false, true)
        }
    }

    inner class CoverViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var imageView = view.findViewById<ShapeImageView>(R.id.image)
    }
}
