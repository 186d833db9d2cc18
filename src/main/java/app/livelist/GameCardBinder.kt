/*
 * Binds a live room to a game card row and makes a tap on the row open the live screen.
 */
package app.livelist

import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import com.lxj.androidktx.core.click
import com.fenvidex.liveapp.ui.home.GameLiveActivity
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.widget.LiveGameCardView

class GameCardBinder(private val activity: GameLiveActivity) : (AdapterViewHolder, LiveInfo, Int) -> Unit {
    override fun invoke(holder: AdapterViewHolder, data: LiveInfo, position: Int) {
        (holder.itemView as LiveGameCardView).bindData(
            data.anchormanName,
            data.getDisplayAudienceNum(),
            data.liveRoomCover,
            data.roomName,
            data.avatar,
            data.roomCategoryName
        )
        holder.itemView.click {
            // Passes the whole current list rather than just this room, with page fixed at 1 and
            // the tapped position; the list is read at tap time and may be null if the view model
            // holds no value.
            LiveActivity.start(
                activity,
                false,
                list = activity.vm.listData.value?.items,
                page = 1,
                position = position
            )
        }
    }
}
