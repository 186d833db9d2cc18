// Stand-in for JCameraView (com.cjt2325.cameralibrary), not served by any registry: the camera view, with no camera behind it.
package com.cjt2325.cameralibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class JCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
