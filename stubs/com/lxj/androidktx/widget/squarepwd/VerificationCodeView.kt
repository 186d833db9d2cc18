// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: VerificationCodeView, a row of code boxes fed by an edit field.
package com.lxj.androidktx.widget.squarepwd

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lxj.androidktx.R
import com.lxj.androidktx.widget.afterText

/**
 * Typed characters fill a six-character field and are copied one per box. A text shorter than
 * before reports deleteContent, and reaching six characters reports inputComplete.
 */
class VerificationCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    interface InputCompleteListener {
        fun inputComplete()
        fun deleteContent()
    }

    private val count = 6
    private var listener: InputCompleteListener? = null
    private var lastLength = 0

    init {
        inflate(context, R.layout.layout_identifying_code, this)
    }

    val editText: EditText = findViewById(R.id.et)
    private val boxes = List(count) { TextView(context).apply { gravity = Gravity.CENTER } }

    val inputContent: String get() = editText.text.toString()

    init {
        val container = findViewById<LinearLayout>(R.id.container_et)
        boxes.forEach { container.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)) }
        editText.filters = arrayOf(InputFilter.LengthFilter(count))
        editText.addTextChangedListener(afterText { s ->
            boxes.forEachIndexed { i, tv -> tv.text = s.getOrNull(i)?.toString() ?: "" }
            if (s.length < lastLength) listener?.deleteContent() else if (s.length == count) listener?.inputComplete()
            lastLength = s.length
        })
    }

    fun setInputCompleteListener(listener: InputCompleteListener) {
        this.listener = listener
    }
}
