/*
 * Builds the surf-wheel multiplier picker only from shared LiveRoomInfo.SurfWheel state, with no
 * request involved. rotateText supplies the unit price for the ten rows and the price label, and
 * centerText is loaded as the gift image. A saved choice is restored 50 ms after setup, and Save
 * stores only the multiplier part of the selected row, then calls onSaveListener.
 */
package app.live.ui2

import android.view.View
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.postDelay
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentAnchorSurfWheelGiftBinding
import com.fenvidex.liveapp.vm.LiveRoomInfo

/**
 * Surf-wheel picker. It lists multiples 1 to 10 of SurfWheel.rotateText and saves the chosen
 * multiplier through slideText.
 */
class AnchorSurfWheelGiftFragment : PagerLazyFragment<FragmentAnchorSurfWheelGiftBinding>() {


    override fun initView() {
        //填充转盘-区域
        val wheelData = mutableListOf<String>()
        //1-10的乘积内容
        for (i in 1..10) {
            // With rotateText "15", row 2 reads "2", the separator, then "30"; a non-integer
            // rotateText makes toInt() throw before the wheel is filled.
            wheelData.add(
                "${i}$separator${
                    (i * LiveRoomInfo.SurfWheel.rotateText.toInt()).toString()
                }"
            )
        }
        binding.wheelView.data = wheelData
        binding.wheelView.isCurved = false //设置滚轮是否显示弧形效果

        binding.wheelView.visibleItems = 7 //设置获取可见项目

        binding.wheelView.apply {
            // 设置垂直衰减
            setVerticalFadingEdgeEnabled(true)
            // 设置过度滚动模样
            overScrollMode = View.OVER_SCROLL_ALWAYS
            // 重置衰减长度
            val isArabic = com.blankj.utilcode.util.DeviceUtils.isTablet()
            // Tablets get a fade length from pt2Px, and other devices get one from dp2px.
            setFadingEdgeLength(
                when (isArabic) {
                    true -> com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(16f)
                    false -> com.blankj.utilcode.util.ConvertUtils.dp2px(16f)
                }
            )
        }.run {
            // apply returns the wheel, so lineSpacing lands on the same view.
            lineSpacing = 50 //设置文字间距
        }

        binding.wheelView.setSelectedTextColor(color(R.color.main_color))
        binding.wheelView.setNormalTextColor(color(com.lxj.androidktx.R.color.black))
        binding.wheelView.textSize = 20F  //文字大小
        binding.wheelView.isShowDivider = true  //是否显示分割线
        binding.wheelView.dividerHeight = 2  //分割线高度大小
        binding.wheelView.setDividerColor(color(R.color.main_color))

        binding.ivGift.load(LiveRoomInfo.SurfWheel.centerText)
        val giftPrice = LiveRoomInfo.SurfWheel.rotateText.toInt()
        binding.tvGiftPrice.text = LiveRoomInfo.SurfWheel.rotateText

        //转盘滚动到已保存的选中项
        postDelay(50) {

            // slideText holds the saved 1-based multiplier, so "4" scrolls to index 3. An empty
            // text scrolls nowhere; another non-integer text makes toInt() throw.
            if (LiveRoomInfo.SurfWheel.slideText.isEmpty()) return@postDelay
            val wheelValue = LiveRoomInfo.SurfWheel.slideText.toInt() - 1
            // 平滑滚动，使用默认时长
            binding.wheelView.setSelectedPosition(
                wheelValue,
                true, /* isSmoothScroll*/
            )
        }


        binding.ivBack.click {
            onBackListener?.invoke()
        }
        binding.tvSave.click {
            // When nothing is selected, the value falls back to "1".
            val string: String = binding.wheelView.selectedItem as String? ?: "1"
            // Splitting on the row separator keeps only the multiplier, for example "2" from the
            // row showing "2" and "30".
            val resultNumber = string.split(*arrayOf(separator.toString())).get(0)
            LiveRoomInfo.SurfWheel.slideText = resultNumber
            onSaveListener?.invoke()
        }
    }

    override fun initData() {

    }

    var onSaveListener: (() -> Unit)? = null
    var onBackListener: (() -> Unit)? = null
    /**
     * The separator is shared by row building and the split on Save, so both must use this same
     * value.
     */
    private var separator: String = "                       "
}
