/*
 * Shows the ticket price picker for a ticket room. A LiveViewModel request fills ticketInfo. When
 * that succeeds, the wheel gets ten rows, one for each multiplier from 1 to 10 of the gift price.
 * About 50 ms later the wheel scrolls to the multiplier saved in LiveRoomInfo.roomNotice. Save
 * writes the chosen multiplier back to roomNotice and calls onSaveListener, and back calls
 * onBackListener. The host must assign both listeners before the user clicks, or the clicks do
 * nothing.
 */
package app.live.ui2

import android.view.View
import app.live.request.LiveViewModel
import app.live.request.ticketRoomInfo
import app.live.ui3.showToast
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentAnchorRoomTicketBinding
import com.fenvidex.liveapp.vm.LiveRoomInfo

class AnchorRoomTicketFragment : PagerLazyFragment<FragmentAnchorRoomTicketBinding>() {
    /**
     * Created on first access, the view model's ticketInfo is both watched by the state layout and
     * filled by the request started below.
     */
    val ticketViewModel by lazy { getVM(LiveViewModel::class.java) }

    override fun initView() {

        // The success branch reads ticketInfo.value again, so it rebuilds the wheel from whatever
        // value the LiveData holds at that moment.
        binding.stateLayout.observeState(this, ticketViewModel.ticketInfo, onSuccess = {

            ticketViewModel.ticketInfo.value?.let {

                binding.ivGift.load(it.giftImg)
                // A null price becomes 0, and then every row's product below is 0.
                giftPrice = it.giftPrice?.toInt() ?: 0
                LiveRoomInfo.roomPassword = it.giftId ?: ""

                //填充礼物文字信息
                binding.tvGiftPrice.text = it.giftPrice.toString()
                val isArabic = com.blankj.utilcode.util.DeviceUtils.isTablet()
                //填充幸运转盘区域
                val wheelData = mutableListOf<String>()

                //1-10的乘积内容
                for (i in 1..10) {
                    // Each row is the multiplier, the separator, then the product; with giftPrice
                    // 20, i = 3 gives "3", the separator and "60".
                    wheelData.add("${i}${separator}${(i * giftPrice).toString()}")
                }
                binding.wheelView.data = wheelData
                // Replacing the selection listener with a no-op means scrolling saves nothing; the
                // choice is read only when Save is pressed.
                binding.wheelView.setOnItemSelectedListener(WheelSelectionIgnoreListener())
                binding.wheelView.isCurved = false //设置滚轮是否显示弧形效果

                binding.wheelView.visibleItems = 7 //设置获取可见项目
                // apply returns the same wheel, so the following run sets lineSpacing on that view
                // too.
                binding.wheelView.apply {
                    // 设置垂直衰减
                    setVerticalFadingEdgeEnabled(true)
                    // 设置过度滚动模样
                    overScrollMode = View.OVER_SCROLL_ALWAYS
                    // 重置衰减长度
                    setFadingEdgeLength(
                        when (isArabic) {
                            // Tablets get a fade length from pt2Px, and other devices get one from
                            // dp2px.
                            true -> com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(16f)
                            false -> com.blankj.utilcode.util.ConvertUtils.dp2px(16f)
                        }
                    )
                }.run {
                    lineSpacing = 50 //设置文字间距
                }

                binding.wheelView.setSelectedTextColor(color(R.color.main_color))
                binding.wheelView.setNormalTextColor(color(com.lxj.androidktx.R.color.black))
                binding.wheelView.textSize = 20F  //文字大小
                binding.wheelView.isShowDivider = true  //是否显示分割线
                binding.wheelView.dividerHeight = 2  //分割线高度大小
                binding.wheelView.setDividerColor(color(R.color.main_color))
                //转盘滚动到已保存的选中项
                postDelay(50) {
                    // When roomNotice is unset (empty), no scroll happens.
                    val wheelValue = LiveRoomInfo.roomNotice.ifEmpty { null }
                    wheelValue?.let {
                        // roomNotice holds the 1-based multiplier, so "4" scrolls to index 3; a
                        // non-integer text makes toInt() throw.
                        val roomNotice = it.toInt() - 1
                        // 平滑滚动，使用默认时长
                        binding.wheelView.setSelectedPosition(
                            roomNotice,
                            true /* isSmoothScroll*/,
                        )
                    }
                }
            }
        })
        /**
         * 门票房-拉取门票信息
         */
        ticketViewModel.ticketInfo.launchAndSmartPost {
            // Whatever the block returns is posted into ticketInfo, which triggers the success
            // branch above.
            ticketViewModel.run {
                val body = ticketRoomInfo()


                // 发起请求
                return@launchAndSmartPost body
            }
        }

        binding.ivBack.click {
            onBackListener?.invoke()
        }
        binding.tvSave.click {
            LiveRoomInfo.run {
                // 门票房状态下只提示，不保存选择
                if (LiveRoomInfo.isPaused && roomType == LiveRoomInfo.RoomType.Ticket)
                    showToast(string(R.string.analysis_live_room_password_top))
                else {
                    // When nothing is selected, the value falls back to "1", the first multiplier.
                    val string: String = binding.wheelView.selectedItem as String? ?: "1"
                    // Splitting on the same separator used to build the rows keeps only the
                    // multiplier, so a row of "3", separator, "60" saves "3".
                    val stringBefor = string.split(*arrayOf(separator.toString())).get(index = 0)
                    roomNotice = stringBefor
                    onSaveListener?.invoke()
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Both callbacks are optional, and a null one makes its click do nothing.
     */
    var onSaveListener: (() -> Unit)? = null
    var onBackListener: (() -> Unit)? = null

    private var giftPrice = 0
    /**
     * This run of spaces joins multiplier and product in each row, and Save splits on it; changing
     * it alters both.
     */
    private var separator: String = "                       "

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
