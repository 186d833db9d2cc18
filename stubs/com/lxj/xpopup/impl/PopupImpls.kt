// Stand-in for XPopup (com.lxj.xpopup.impl), not served by any registry: the stock popups, their views built in code.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener

private fun View.dp(v: Int) = (v * resources.displayMetrics.density).toInt()

private fun View.card(color: Int, radius: Int) = GradientDrawable().apply {
    setColor(color)
    cornerRadius = dp(radius).toFloat()
}

private fun LinearLayout.text(size: Float, color: Int, pad: Int): TextView = TextView(context).also {
    it.textSize = size
    it.setTextColor(color)
    it.gravity = Gravity.CENTER
    it.setPadding(dp(pad), dp(pad), dp(pad), dp(pad))
    addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
}

/** A list of text rows; a tap reports the row to [listener] and dismisses the popup. */
private fun BasePopupView.rows(box: FrameLayout, title: CharSequence?, items: Array<String>?, checked: Int, listener: () -> OnSelectListener?) {
    val col = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; background = card(Color.WHITE, 12) }
    if (!title.isNullOrEmpty()) col.text(16f, Color.BLACK, 14).apply { text = title; setTypeface(typeface, Typeface.BOLD) }
    items?.forEachIndexed { pos, s ->
        col.text(15f, if (pos == checked) XPopup.getPrimaryColor() else Color.DKGRAY, 12).apply {
            text = s
            isSelected = pos == checked
            setOnClickListener { listener()?.onSelect(pos, s); dismiss() }
        }
    }
    box.addView(col)
}

/** R8 names: a = cancel listener, b = confirm listener, g = title, h = content, i = input hint, j = cancel text, k = confirm text, o = isHideCancel. */
open class ConfirmPopupView(context: Context, @JvmField val bindLayoutId: Int) : CenterPopupView(context) {
    @JvmField var a: OnCancelListener? = null
    @JvmField var b: OnConfirmListener? = null
    @JvmField var g: CharSequence? = null
    @JvmField var h: CharSequence? = null
    @JvmField var i: CharSequence? = null
    @JvmField var j: CharSequence? = null
    @JvmField var k: CharSequence? = null
    @JvmField var o = false
    var isHideCancel by ::o
    private lateinit var views: Array<TextView>

    fun setTitleContent(title: CharSequence?, content: CharSequence?, hint: CharSequence?) = apply { g = title; h = content; i = hint }
    fun setCancelText(text: CharSequence?) = apply { j = text }
    fun setConfirmText(text: CharSequence?) = apply { k = text }
    fun setListener(confirm: OnConfirmListener?, cancel: OnCancelListener?) = apply { b = confirm; a = cancel }

    /**
     * bindLayoutId is kept but never inflated, so the dialog is always built in code. XPopup
     * instead inflates a non-zero layout id in place of its own layout.
     */
    override fun addImpl(box: FrameLayout) {
        val col = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; background = card(Color.WHITE, 12) }
        val title = col.text(17f, Color.BLACK, 14).apply { setTypeface(typeface, Typeface.BOLD) }
        val content = col.text(15f, Color.DKGRAY, 14)
        val row = LinearLayout(context)
        col.addView(row)
        val cancel = TextView(context)
        val confirm = TextView(context)
        for (t in arrayOf(cancel, confirm)) {
            t.gravity = Gravity.CENTER
            t.textSize = 15f
            t.setPadding(0, dp(14), 0, dp(14))
            row.addView(t, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        cancel.setOnClickListener { a?.onCancel(); dismiss() }
        confirm.setOnClickListener { b?.onConfirm(); dismiss() }
        views = arrayOf(title, content, cancel, confirm)
        box.addView(col)
    }

    override fun onCreate() {
        super.onCreate()
        val (title, content, cancel, confirm) = views
        title.text = g
        title.visibility = if (g.isNullOrEmpty()) GONE else VISIBLE
        content.text = h
        // A null label falls back to Android's own cancel and OK strings, not the texts XPopup
        // ships in its resources.
        cancel.text = j ?: context.getString(android.R.string.cancel)
        cancel.visibility = if (o) GONE else VISIBLE
        confirm.text = k ?: context.getString(android.R.string.ok)
        confirm.setTextColor(XPopup.getPrimaryColor())
    }
}

/** R8 names: a = title view (null until created), b = first setup still to come, c = title. */
open class LoadingPopupView(context: Context, @JvmField val bindLayoutId: Int) : CenterPopupView(context) {
    @JvmField var a: TextView? = null
    @JvmField var b = true
    @JvmField var c: CharSequence? = null

    fun setTitle(title: CharSequence?) = apply { c = title; setup() }

    fun setup() {
        val tv = a ?: return
        post {
            b = false
            tv.text = c
            tv.visibility = if (c.isNullOrEmpty()) GONE else VISIBLE
        }
    }

    /**
     * As in ConfirmPopupView, bindLayoutId is never inflated here.
     */
    override fun addImpl(box: FrameLayout) {
        val col = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(dp(20), dp(20), dp(20), dp(20))
            background = card(Color.argb(204, 0, 0, 0), 10)
            addView(ProgressBar(context))
        }
        a = col.text(14f, Color.WHITE, 6)
        box.addView(col, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER))
    }

    override fun onCreate() {
        super.onCreate()
        setup()
    }
}

open class FullScreenPopupView(context: Context) : BasePopupView(context) {
    override fun boxParams() = LayoutParams(MATCH, MATCH)
}

open class PartShadowPopupView(context: Context) : BasePopupView(context) {
    override fun boxParams() = LayoutParams(MATCH, WRAP)
    override fun place(info: PopupInfo) = placeUnder(info, true)
}

/** R8 names: i = title, j = items, k = icon ids, l = select listener, m = checked position. */
open class BottomListPopupView(context: Context, @JvmField val bindLayoutId: Int, @JvmField val bindItemLayoutId: Int) : BottomPopupView(context) {
    @JvmField var i: CharSequence? = null
    @JvmField var j: Array<String>? = null
    @JvmField var k: IntArray? = null
    @JvmField var l: OnSelectListener? = null
    @JvmField var m = -1

    fun setStringData(title: CharSequence?, data: Array<String>?, iconIds: IntArray?) = apply { i = title; j = data; k = iconIds }
    fun setCheckedPosition(position: Int) = apply { m = position }
    fun setOnSelectListener(listener: OnSelectListener?) = apply { l = listener }

    /**
     * Icon ids in k and bindItemLayoutId are ignored, so rows show text only, while XPopup shows
     * each icon beside its item.
     */
    override fun addImpl(box: FrameLayout) = rows(box, i, j, m) { l }
}

open class AttachListPopupView(context: Context, @JvmField val bindLayoutId: Int, @JvmField val bindItemLayoutId: Int) : AttachPopupView(context) {
    @JvmField var items: Array<String>? = null
    @JvmField var select: OnSelectListener? = null

    override fun addImpl(box: FrameLayout) = rows(box, null, items, -1) { select }
}
