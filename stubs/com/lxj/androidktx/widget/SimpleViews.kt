// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: small views (image views, scroll views, code input, letter index).
package com.lxj.androidktx.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView

/**
 * RoundImageView, RatioImageView, ImmersionLinearLayout and StretchNestedScrollView have empty
 * bodies, so each behaves as its plain platform base. Only the scroll callback adapter, the digit
 * field and the letter bar add behaviour. The digit field accepts numbers up to six characters.
 * The letter bar splits its height into 27 equal rows, and reports a letter only when a touch
 * moves to a new row.
 */
open class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr)

open class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr)

open class ImmersionLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)

open class StretchNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr)

open class CompatNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {
    /** Called with (scrollX, scrollY, oldScrollX, oldScrollY). */
    fun setOnScroll(onScroll: (Int, Int, Int, Int) -> Unit) =
        setOnScrollChangeListener(OnScrollChangeListener { _, x, y, ox, oy -> onScroll(x, y, ox, oy) })
}

/** A 6-digit code field. */
class VerifyCodeInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(6))
    }

    val code: String get() = text?.toString() ?: ""

    fun setOnInputChange(onChange: (String) -> Unit) = addTextChangedListener(afterText(onChange))
}

class LetterIndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
        color = Color.GRAY
    }
    private var listener: ((String) -> Unit)? = null
    private var last = -1

    fun setOnIndexChangedListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat() / letters.size
        letters.forEachIndexed { i, s -> canvas.drawText(s, width / 2f, h * i + (h + paint.textSize) / 2, paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            last = -1
            return true
        }
        val i = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        if (i != last) {
            last = i
            listener?.invoke(letters[i])
        }
        return true
    }
}
