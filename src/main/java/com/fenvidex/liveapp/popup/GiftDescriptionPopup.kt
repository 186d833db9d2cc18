/*
 * Shows a centered dialog explaining the gift categories. On creation it wires the close icon and
 * fills five text views, each with a bold colored label followed by plain description text built
 * with SpanUtils. All texts are fixed strings in the code, and nothing is loaded or returned.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupGiftDescripitionBinding

class GiftDescriptionPopup(context: Context) : CenterPopupView(context) {

    /**
     * Bound on first access from the popup's implementation view.
     */
    private val binding by lazy {
        PopupGiftDescripitionBinding.bind(popupImplView)
    }

    override fun getImplLayoutId() = R.layout.popup_gift_descripition

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.click {
            dismiss()
        }

        // Each block appends a label that the following setters style, then unstyled description
        // text; create() writes the combined spans into the bound TextView.
        SpanUtils.with(binding.tvLuck).apply {
            append("Lucky gift:").setBold().setForegroundColor(Color.parseColor("#008350"))
            append("Gift dengan peluang untuk menang keberuntungan berlipatan 300 kali")
        }.create()

        // Same label as the first block but in a different color, with a longer description.
        SpanUtils.with(binding.tvLuck2).apply {
            append("Lucky gift:").setBold().setForegroundColor(Color.parseColor("#FF7D0A"))
            append("Gift dengan peluang untuk menang keberuntungan berlipatan 300 kali, tingkat kemenang sangat tinggi")
        }.create()

        SpanUtils.with(binding.tvGlobal).apply {
            append("Global gift:").setBold().setForegroundColor(Color.parseColor("#0148B8"))
            append("Gift efek akan dapat melihat di semua Live room dalam platform")
        }.create()

        SpanUtils.with(binding.tvHot).apply {
            append("Hot gift:").setBold().setForegroundColor(Color.parseColor("#B20502"))
            append("Host yang menerima Gift akan ditempati di peringkat pertama di posisi paling populer dan ditampilkan selama 5 menit")
        }.create()

        SpanUtils.with(binding.tvCp).apply {
            append("CP gift:").setBold().setForegroundColor(Color.parseColor("#FF0097"))
            append("Gift yang sangat keren untuk pasangan (User dan Host) Setelah memberikan Gift, semua Live room di platform dapat melihat efek dari Gift tersebut")
        }.create()
    }
}
