// Stand-in for WheelView (com.zyyoona7.picker.ex), not served by any registry: the hour wheel.
package com.zyyoona7.picker.ex

import android.content.Context
import android.util.AttributeSet
import com.zyyoona7.wheel.WheelView

class WheelHourView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WheelView(context, attrs)
