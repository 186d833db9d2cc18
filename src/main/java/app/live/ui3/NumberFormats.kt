/*
 * Groups stateless static helpers: number formatting with default-locale grouping, compact K, M
 * and B suffixes, device-dependent dimension scaling, SVGA asset playback, comma joining and short
 * toasts. Each formatting call creates or fetches its own formatter, so the calls share no state.
 */
package app.live.ui3

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormats {

    /**
     * Groups digits in threes. For example, 1234567 becomes 1,234,567 under a locale that groups
     * with commas.
     */
    @JvmStatic
    fun formatInt(x: Int) = DecimalFormat(",###").format(x)

    @JvmStatic
    fun formatLong(x: Long) = DecimalFormat(",###").format(x)

    @JvmStatic
    fun formatCount(x: Long): String {
        // Each suffixed branch prints two decimals: 1500 gives 1.50K and 2500000 gives 2.50M.
        // Values under 1000, negatives included, are printed plain.
        return when {
            x < 1000 -> x.toString()
            x < 1000000 -> DecimalFormat(",###.00").format(x * 1.0f / 1000) + "K"
            x < 1000000000 -> DecimalFormat(",###.00").format(x * 1.0f / 1000000) + "M"
            else -> DecimalFormat(",###.00").format(x * 1.0f / 1000000000) + "B"
        }
    }

    @JvmStatic
    fun formatThousands(n: Int): String {
        // The test is strictly greater, so 1000 prints as 1000. 1250 becomes the float string 1.25
        // and rounds half up to 1.3K.
        if (n > 1000) {
            // one fraction digit, rounded half up, without grouping
            val value = BigDecimal((n * 1.0f / 1000).toString()).toDouble()
            val format = NumberUtils.getSafeDecimalFormat()
            format.isGroupingUsed = false
            format.roundingMode = RoundingMode.HALF_UP
            format.minimumIntegerDigits = 1
            format.minimumFractionDigits = 1
            format.maximumFractionDigits = 1
            return format.format(value) + "K"
        }
        return n.toString()
    }

    /**
     * Tablets convert with pt2Px and other devices with dp2px, so the same x yields different
     * pixel counts.
     */
    @JvmStatic
    fun scaleDimen(x: Int) =
            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(x.toFloat()) else ConvertUtils.dp2px(x.toFloat())

    @JvmStatic
    fun loadSvgaAnimation(svgaView: SVGAImageView, url: String?) {
        // The url argument is decoded as an asset path. Decode errors are ignored and leave the
        // view unchanged.
        SVGAParser.shareParser().decodeFromAssets(url, object : SVGAParser.ParseCompletion {
                    override fun onError() {
                    }

                    override fun onComplete(videoItem: com.opensource.svgaplayer.SVGAVideoEntity) {
                        svgaView.setVideoItem(videoItem)
                        // Starting is posted to the view's queue, so it runs on the view's thread
                        // after setVideoItem.
                        svgaView.post(SvgaStartTask(svgaView, 0))
                    }
                })
    }

    @JvmStatic
    fun joinWithComma(list: List<String>): String {
        var result = ""
        for ((index, item) in list.withIndex()) {
            result += if (index == list.size - 1) item else "$item,"
        }
        return result
    }

    @JvmStatic
    fun showToast(hostContext: Any, message: String?) {
        // A null or empty message shows no toast.
        if (!message.isNullOrEmpty()) {
            ToastUtils.showShort(message)
        }
    }
}
