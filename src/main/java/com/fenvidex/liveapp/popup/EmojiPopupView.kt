/*
 * FrameLayout that inflates the emoji item layout into itself and shows an image loaded from a
 * string source in its iv_img view.
 */
package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.lxj.androidktx.core.load
import com.fenvidex.liveapp.R

@SuppressLint("ViewConstructor")
class EmojiPopupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.item_emoji, this)
    }

    /**
     * Each call loads the given source into the same ImageView.
     */
    fun loadGif(emojiGif: String) {
        findViewById<ImageView>(R.id.iv_img).load(emojiGif)
    }
}
