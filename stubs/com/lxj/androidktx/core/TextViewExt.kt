// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: TextView extensions the app calls.
package com.lxj.androidktx.core

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Makes [range] of [str] (or of the current text when null) clickable, in [color]. */
fun TextView.clickSpan(str: String?, range: IntRange, color: Int = Color.RED, underline: Boolean = false, clickAction: () -> Unit): TextView = apply {
    val source = str ?: text
    val span = SpannableString(source)
    span.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = clickAction()
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underline
        }
    }, range.first, range.last.coerceAtMost(source.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    text = span
}
