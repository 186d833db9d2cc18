/*
 * A FrameLayout that fills itself from the view_audio_child layout. Both shorter constructors
 * delegate to the three-argument one, which inflates the layout with this view as parent.
 */
package com.fenvidex.liveapp.widget.audiomic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenvidex.liveapp.R

class AudioChildView: FrameLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        inflate(context, R.layout.view_audio_child, this)
    }
}
