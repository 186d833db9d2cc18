/*
 * Shows a chain of up to three highlight guides, where dismissing each step opens the next. A
 * caller starts it with a GuideImageOverlay component. Dismissing that step spotlights
 * firstStepView with GuideImageProvider, then secondStepView with GuideImageViewProvider, and
 * after that the shared view fields are cleared. The listener reads those fields only when a step
 * is dismissed, so they must be set before the step ahead of them closes. If a target view is
 * null, the chain stops at that step.
 */
package app.live.request

import android.annotation.SuppressLint
import android.view.View
import android.view.Window
import com.binioter.guideview.BuildException
import com.binioter.guideview.Component
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder

/**
 * Lint's static-field-leak warning is silenced because this object keeps View references between
 * steps; they are set to null only after the last step.
 */
@SuppressLint("StaticFieldLeak")
object GuideHelper {

    var currentView: View? = null
    var firstStepView: View? = null
    var secondStepView: View? = null

    fun showGuide(window: Window, view: View?, component: Component) {
        // A null target shows nothing and attaches no listener, so the chain ends here and the
        // shared fields keep their values.
        if (view == null) return
        val builder = GuideBuilder()
        builder.setTargetView(view)
        builder.setAlpha(150)
        // The corner radius is 8 units: tablets convert through AdaptScreenUtils points and phones
        // through density, e.g. dp2px(8F) is about 24 px at density 3.0.
        builder.setHighTargetCorner(if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
            com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(8F)
        } else {
            com.blankj.utilcode.util.ConvertUtils.dp2px(8F)
        })
        // Only secondStepView gets 5 units of padding around the cutout; every other target gets
        // 1.
        builder.setHighTargetPadding(if (view == secondStepView) {
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
                com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(5F)
            } else {
                com.blankj.utilcode.util.ConvertUtils.dp2px(5F)
            }
        } else {
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
                com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(1F)
            } else {
                com.blankj.utilcode.util.ConvertUtils.dp2px(1F)
            }
        })
        val listener = GuideDismissListener(component, window)
        // 已构建过的 builder 不能再修改
        val built = builder.mBuilt
        if (built) throw BuildException("Already created, rebuild a new one.")
        builder.mOnVisibilityChangedListener = listener
        if (built) throw BuildException("Already created, rebuild a new one.")
        builder.mComponents.add(component)
        // 把 builder 的配置交给引导，然后清空 builder
        val guide = Guide()
        // The single component becomes a one-element array, and the configuration and listener
        // move across. The builder's fields are then nulled and mBuilt is set, so this builder
        // cannot set up a second guide.
        guide.mComponents = builder.mComponents.toArray(arrayOfNulls<Component>(builder.mComponents.size))
        guide.mConfiguration = builder.mConfiguration
        guide.mOnVisibilityChangedListener = builder.mOnVisibilityChangedListener
        guide.mOnSlideListener = null
        builder.mComponents = null
        builder.mConfiguration = null
        builder.mOnVisibilityChangedListener = null
        builder.mBuilt = true
        guide.show(window)
    }

    /**
     * Keeps the component of the step on screen and picks the next step from its runtime type; a
     * component of any other type ends the chain without clearing the fields.
     */
    private class GuideDismissListener(var step: Component, var window: Window) : GuideBuilder.OnVisibilityChangedListener {
        override fun onDismiss() {
            when (step) {
                is GuideImageOverlay -> {
                    showGuide(window, firstStepView, GuideImageProvider())
                }
                is GuideImageProvider -> {
                    showGuide(window, secondStepView, GuideImageViewProvider())
                }
                is GuideImageViewProvider -> {
                    //最后一步了，把临时变量清空
                    currentView = null
                    firstStepView = null
                    secondStepView = null
                }
            }
        }

        /**
         * Appearing does nothing; only dismissal moves the chain forward.
         */
        override fun onShown() {}
    }
}
