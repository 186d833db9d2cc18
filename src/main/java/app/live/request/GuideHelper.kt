package app.live.request

import android.annotation.SuppressLint
import android.view.View
import android.view.Window
import com.binioter.guideview.a_2
import com.binioter.guideview.c_2
import com.binioter.guideview.d_2
import com.binioter.guideview.e_2

/**
 * The object keeps Views in static fields; they are cleared after the last guide step is
 * dismissed.
 */
@SuppressLint("StaticFieldLeak")
object GuideHelper {

    var currentView: View? = null
    var firstStepView: View? = null
    var secondStepView: View? = null

    fun showGuide(window: Window, view: View?, component: c_2) {
        // With no view no guide is shown and no listener is set, so the chain of steps stops here.
        if (view == null) return
        val builder = e_2()
        builder.d(view)
        builder.a(150)
        builder.b(if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
            com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(8F)
        } else {
            com.blankj.utilcode.util.ConvertUtils.dp2px(8F)
        })
        // Only the second step view gets 5F here; every other view gets 1F.
        builder.c(if (view == secondStepView) {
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
        // On dismiss, the listener opens the next step according to the type of component.
        val listener = GuideDismissListener(component, window)
        // 已构建过的 builder 不能再修改
        val built = builder.b
        if (built) throw a_2("Already created, rebuild a new one.")
        builder.d = listener
        if (built) throw a_2("Already created, rebuild a new one.")
        builder.c.add(component)
        // 把 builder 的配置交给引导，然后清空 builder
        val guide = d_2()
        guide.c = builder.c.toArray(arrayOfNulls<c_2>(builder.c.size))
        guide.a = builder.a
        guide.d = builder.d
        guide.e = null
        builder.c = null
        builder.a = null
        builder.d = null
        builder.b = true
        guide.b(window)
    }

    private class GuideDismissListener(var step: c_2, var window: Window) : e_2.b_2 {
        override fun onDismiss() {
            // Order of steps: GuideImageOverlay, then firstStepView, then secondStepView; any
            // other component type ends the chain without clearing the views.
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

        override fun a() {}
    }
}
