/*
 * Binds one LiveInfo into a LiveCardView cell. It sizes the cell from the screen width and
 * tagEntity.columnNum, and passes the anchor, room and audience fields to LiveCardView.bind with
 * level and count hidden. It then sets a click that opens the live room at this position.
 */
package app.livelist

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.height
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.TagEntity
import com.fenvidex.liveapp.widget.LiveCardView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder

class LiveCardBinder(private val tagEntity: TagEntity, private val fragment: LiveListFragment3) : Function3<AdapterViewHolder, LiveInfo, Int, Unit> {
    override fun invoke(holder: AdapterViewHolder, item: LiveInfo, position: Int) {
        // Card height is ScreenUtils.getScreenWidth() divided by columnNum, so cards in each row share one height. For
        // example, 1000 / 3 gives 333.
        holder.itemView.height(ScreenUtils.getScreenWidth() / tagEntity.columnNum)
        (holder.itemView as LiveCardView).bind(
            item.anchormanGrade,
            item.anchormanDan,
            item.anchormanName,
            item.roomTypeCode,
            item.getDisplayAudienceNum(),
            item.avatar,
            showLevel = false,
            showCount = false,
            showHotTips = item.isShowWheel(),
            showRedHot = item.isShowRed(),
            micType = item.roomTypeCode4Android,
            layoutRoom = item.roomLayout,
            gameIcon = item.gameIconBig
        )
        // position is captured at bind time, so the room opens at the index this cell was last
        // bound to, together with the current listVm data.
        holder.itemView.click { OpenLiveRoomAction(fragment, position).invoke(it) }
    }
}
