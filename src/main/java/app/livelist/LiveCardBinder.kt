package app.livelist

import com.blankj.utilcode.util.e0_2
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.height
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.TagEntity
import com.fenvidex.liveapp.widget.LiveCardView
import kotlin.jvm.functions.Function3
import app.adapter.AdapterViewHolder

class LiveCardBinder(private val tagEntity: TagEntity, private val fragment: LiveListFragment3) : Function3<AdapterViewHolder, LiveInfo, Int, Unit> {
    override fun invoke(holder: AdapterViewHolder, item: LiveInfo, position: Int) {
        // Card height is e0_2.d() divided by columnNum, so cards in each row share one height. For
        // example, 1000 / 3 gives 333.
        holder.itemView.height(e0_2.d() / tagEntity.columnNum)
        (holder.itemView as LiveCardView).bind(
            item.anchormanGrade,
            item.anchormanDan,
            item.anchormanName,
            item.roomTypeCode,
            item.displayAudienceNum,
            item.avatar,
            isLoadHead = false,
            isAnchorRecommend = false,
            wheel = item.isShowWheel,
            lockIconVisibility = item.isShowRed,
            game = item.roomTypeCode4Android,
            roomLayout = item.roomLayout,
            gameIconBig = item.gameIconBig
        )
        // position is captured at bind time, so a tap uses the index the row had when it was
        // bound.
        holder.itemView.click { OpenLiveRoomAction(fragment, position).invoke(it) }
    }
}
