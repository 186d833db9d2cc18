/*
 * Shows the wheel summary: gift count, price and the selected tasks read from
 * LiveRoomInfo.SurfWheel. Clicks post CloseRoomPop or call host-set callbacks.
 */
package app.live.ui2

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentAnchorSurfWheelMainBinding
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.WheelTaskEntity

class SurfWheelMainFragment : PagerLazyFragment<FragmentAnchorSurfWheelMainBinding>() {

    var onGiftCountClick: (() -> Unit)? = null
    var onTaskSettingClick: (() -> Unit)? = null

    override fun initView() {

        // Closing goes through the bus rather than a callback, so whoever listens for CloseRoomPop
        // dismisses the panel.
        binding.ivClose.click {
            LiveEventBus.get<Any>("CloseRoomPop").post("")
        }

        binding.rlGiftCount.click {
            onGiftCountClick?.invoke()
        }

        binding.tvTaskSetting.click {
            onTaskSettingClick?.invoke()
        }
    }

    override fun initData() {

        binding.tvGiftCount.text = LiveRoomInfo.SurfWheel.slideText
        // An empty slideText leaves the price unset; otherwise toInt() throws NumberFormatException
        // unless both texts are whole numbers. For example, slideText "3" and rotateText "5" show
        // a price of "15".
        if (LiveRoomInfo.SurfWheel.slideText.isNotEmpty()) binding.tvPrice.text = "${LiveRoomInfo.SurfWheel.slideText.toInt() * LiveRoomInfo.SurfWheel.rotateText.toInt()}"

        // Only tasks with isSelected are shown. The list is read once in initData, so later
        // changes to tasks are not reflected until this runs again.
        val datas = LiveRoomInfo.SurfWheel.tasks.filter { it.isSelected }

        binding.recyclerView
            .divider(color(R.color.c_EEEEEE), if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f) else ConvertUtils.dp2px(4f))
            .bindData<WheelTaskEntity>(datas, R.layout.item_anchor_wheel_task_desc, null, { holder, item, _ ->
                holder.setText(R.id.tvTitle, item.taskRemark ?: "")
            })
    }

}
