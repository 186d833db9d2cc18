// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: R8-merged animator listener that redraws its view.
package com.lxj.androidktx.core

import android.animation.ValueAnimator
import android.view.View

class e_2(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) = view.invalidate()
}
