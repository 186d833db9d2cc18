// Stand-in for XPopupExt (com.lxj.xpopupext.popup.TimePickerPopup), not served by any registry: a year/month/day picker.
package com.lxj.xpopupext.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Calendar

/** R8 names: c = listener, e = first year, f = last year, i = preselected date. */
open class TimePickerPopup(context: Context) : BottomPopupView(context) {
    @JvmField var c: TimePickerListener? = null
    @JvmField var e = 1950
    @JvmField var f = Calendar.getInstance()[Calendar.YEAR]
    @JvmField var i: Calendar? = null
    private lateinit var pickers: List<NumberPicker>

    private fun picked(): Calendar = Calendar.getInstance().apply {
        clear()
        set(pickers[0].value, pickers[1].value - 1, 1)
        set(Calendar.DAY_OF_MONTH, minOf(pickers[2].value, getActualMaximum(Calendar.DAY_OF_MONTH)))
    }

    /**
     * Always three columns (year, month and day) with one OK button. XPopupExt's picker shows the
     * columns its mode selects, hours and minutes included, and has a cancel button as well.
     */
    override fun addImpl(box: FrameLayout) {
        val start = i ?: Calendar.getInstance()
        val col = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.WHITE) }
        val ok = TextView(context).apply {
            setText(android.R.string.ok)
            setTextColor(XPopup.getPrimaryColor())
            gravity = Gravity.END
            setPadding(40, 30, 40, 30)
        }
        val row = LinearLayout(context)
        col.addView(ok)
        col.addView(row)
        pickers = listOf(e to f, 1 to 12, 1 to 31).mapIndexed { n, (lo, hi) ->
            NumberPicker(context).also {
                it.minValue = lo
                it.maxValue = hi
                it.value = listOf(start[Calendar.YEAR], start[Calendar.MONTH] + 1, start[Calendar.DAY_OF_MONTH])[n].coerceIn(lo, hi)
                it.setOnValueChangedListener { _, _, _ -> c?.onTimeChanged(picked().time) }
                row.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        ok.setOnClickListener { v ->
            c?.onTimeConfirm(picked().time, v)
            dismiss()
        }
        box.addView(col)
    }
}
