// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: the widgets built from the library's _ktx_* layouts (SuperLayout, TitleBar, SearchLayout, NumberEditLayout).
package com.lxj.androidktx.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lxj.androidktx.R

internal fun afterText(block: (String) -> Unit) = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = block(s?.toString() ?: "")
}

class SuperLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ShapeLinearLayout(context, attrs, defStyleAttr) {
    init {
        gravity = Gravity.CENTER_VERTICAL
        inflate(context, R.layout._ktx_super_layout, this)
    }

    private val ivLeftImage: ImageView = findViewById(R.id.ivLeftImage)
    private val ivRightImage: ImageView = findViewById(R.id.ivRightImage)
    private val tvLeftText: TextView = findViewById(R.id.tvLeftText)
    private val tvLeftSubText: TextView = findViewById(R.id.tvLeftSubText)
    private val tvRightText: TextView = findViewById(R.id.tvRightText)

    init {
        // The row's label and its second line come from the layout (app:sl_leftText, app:sl_leftSubText).
        val a = context.obtainStyledAttributes(attrs, R.styleable.SuperLayout)
        a.getText(R.styleable.SuperLayout_sl_leftText)?.let { tvLeftText.text = it }
        a.getText(R.styleable.SuperLayout_sl_leftSubText)?.let { tvLeftSubText.text = it; tvLeftSubText.visibility = View.VISIBLE }
        a.recycle()
    }

    fun leftTextView() = tvLeftText
    fun leftSubTextView() = tvLeftSubText
    fun rightTextView() = tvRightText

    /** content (also passed as tvContent/defContent) is the value shown on the right. */
    fun setupContent(
        leftImage: Int? = null, content: CharSequence? = null, leftText: CharSequence? = null,
        rightImage: Int? = null, contentRight: Int? = null, tvContent: CharSequence? = null, defContent: CharSequence? = null
    ) {
        leftImage?.let { ivLeftImage.setImageResource(it) }
        leftText?.let { tvLeftText.text = it }
        (content ?: tvContent ?: defContent)?.let { tvRightText.text = it }
        (rightImage ?: contentRight)?.let { ivRightImage.setImageResource(it) }
    }
}

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout._ktx_titlebar, this)
    }
}

class SearchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout._ktx_search_layout, this)
    }

    val editText: EditText = findViewById(R.id.et_content)
    private val ivClear: ImageView = findViewById(R.id.ivClear)

    init {
        ivClear.visibility = View.GONE
        ivClear.setOnClickListener { editText.setText("") }
        editText.addTextChangedListener(afterText { ivClear.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE })
    }
}

class NumberEditLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout._ktx_number_edit_layout, this)
    }

    val editText: ShapeEditText = findViewById(R.id.etContent)
    private val tvNum: TextView = findViewById(R.id.tvNum)
    var maxLength = 200

    init {
        editText.addTextChangedListener(afterText { tvNum.text = "${it.length}/$maxLength" })
        tvNum.text = "0/$maxLength"
    }
}
