// Stand-in for XPopup (com.lxj.xpopup.core), not served by any registry: popups laid over the Activity's decor view.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.lxj.xpopup.widget.BubbleLayout

open class BasePopupView(context: Context?) : FrameLayout(context), LifecycleOwner {
    @JvmField var popupInfo: PopupInfo? = null
    private val registry = LifecycleRegistry(this)
    private var created = false
    private var destroyed = false
    private var shown = false
    private var endAction: Runnable? = null
    private var host: Activity? = null
    private var back: OnBackPressedCallback? = null
    private val hostWatch = LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_DESTROY) destroy() }

    override fun getLifecycle(): Lifecycle = registry

    open fun getImplLayoutId() = 0
    open fun getMaxWidth() = popupInfo?.maxWidth ?: 0
    open fun getMaxHeight() = 0
    open fun getPopupWidth() = popupInfo?.popupWidth ?: 0
    open fun getPopupHeight() = popupInfo?.popupHeight ?: 0
    open fun getInternalFragmentNames(): List<String>? = null
    open fun onCreate() {}
    open fun beforeShow() {}
    open fun onShow() {}
    open fun beforeDismiss() {}
    open fun onDismiss() {}
    open fun onDestroy() {}
    /**
     * Never called in this stub, and isMoveUpToKeyboard is never read, unlike XPopup, which moves
     * a popup up above the soft keyboard when the keyboard shows.
     */
    open fun onKeyboardHeightChange(height: Int) {}
    open fun initAnimator() {}
    open fun doShowAnimation() {}
    open fun doAfterShow() {}

    val isShow: Boolean get() = shown
    val hostWindow: android.view.Window get() = (host ?: findActivity(context) ?: ActivityUtils.getTopActivity()).window
    val popupContentView: View get() = getChildAt(0)
    val popupImplView: View get() = (popupContentView as? ViewGroup)?.getChildAt(0) ?: popupContentView
    fun getAnimationDuration(): Int = popupInfo?.animationDuration?.takeIf { it >= 0 } ?: XPopup.getAnimationDuration()

    /** The frame the impl layout goes into, and where it sits in the full-screen popup. */
    protected open fun makeBox(): FrameLayout = Box(this)
    protected open fun boxParams() = LayoutParams(WRAP, WRAP, Gravity.CENTER)
    protected open fun addImpl(box: FrameLayout) {
        if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), box, true)
    }

    /**
     * show attaches the popup and fires its hooks in one go: initAnimator, doShowAnimation and
     * doAfterShow stay empty and are never called here, unlike XPopup, which uses them to animate
     * the popup in.
     */
    open fun show(): BasePopupView {
        if (shown) return this
        val act = findActivity(context) ?: ActivityUtils.getTopActivity() ?: return this
        val info = popupInfo ?: PopupInfo().also { popupInfo = it }
        host = act
        (parent as? ViewGroup)?.removeView(this)
        (act.window.decorView as ViewGroup).addView(this, LayoutParams(MATCH, MATCH))
        // as in the library, a popup's content is created once: shown again (after a dismiss that destroyed it too) it is
        // the same popup, without a second onCreate (whose observers on the activity would stand twice)
        if (!created) {
            created = true
            val box = makeBox()
            addView(box, boxParams())
            addImpl(box)
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            onCreate()
        }
        destroyed = false
        (act as? LifecycleOwner)?.lifecycle?.addObserver(hostWatch)
        setBackgroundColor(if (info.hasShadowBg) (if (info.shadowBgColor != 0) info.shadowBgColor else SHADOW) else Color.TRANSPARENT)
        place(info)
        beforeShow()
        shown = true
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        if (info.isRequestFocus) {
            isFocusableInTouchMode = true
            requestFocus()
            if (act is ComponentActivity) back = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBack()
            }.also { act.onBackPressedDispatcher.addCallback(it) }
        }
        if (info.autoOpenSoftInput) firstEdit(this)?.let { it.requestFocus(); KeyboardUtils.showSoftInput(it) }
        onShow()
        info.xPopupCallback?.onShow(this)
        return this
    }

    /**
     * Every step runs at once with no dismiss animation, so onDismiss, the callback and the end
     * action follow the removal straight away, unlike XPopup, which animates the popup out first
     * and runs them after its animation duration.
     */
    open fun dismiss() {
        if (!shown) return
        shown = false
        beforeDismiss()
        KeyboardUtils.hideSoftInput(this)
        back?.remove()
        back = null
        (parent as? ViewGroup)?.removeView(this)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        onDismiss()
        popupInfo?.xPopupCallback?.onDismiss(this)
        endAction?.run()
        endAction = null
        // destroyed on dismiss: its lifecycle ends (the observers it owns go) and, in view mode, its own fragments; it
        // may be shown again as it is (LiveActivity's gift panel): its onDestroy comes with its activity's end or destroy()
        if (popupInfo?.isDestroyOnDismiss == true) {
            if (popupInfo?.isViewMode == true) removeFragments()
            registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
    }

    fun dismissWith(action: Runnable?) {
        endAction = action
        dismiss()
    }

    /** The library's popup stays attached while its dismiss animation runs, so posts made on dismiss still run. */
    override fun postDelayed(action: Runnable, delayMillis: Long): Boolean =
        if (isAttachedToWindow || !created) super.postDelayed(action, delayMillis)
        else android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(action, delayMillis)

    fun delayDismiss(delay: Long) {
        postDelayed({ dismiss() }, delay)
    }

    fun delayDismissWith(delay: Long, action: Runnable?) {
        endAction = action
        delayDismiss(delay)
    }

    open fun destroy() {
        if (destroyed) return
        destroyed = true
        dismiss()
        removeFragments()
        onDestroy()
        if (created) registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        (host as? LifecycleOwner)?.lifecycle?.removeObserver(hostWatch)
        host = null
    }

    private fun removeFragments() {
        val names = getInternalFragmentNames()
        val fm = (host as? FragmentActivity)?.supportFragmentManager
        if (names != null && fm != null && !fm.isDestroyed) {
            val gone = fm.fragments.filter { it.javaClass.simpleName in names }
            if (gone.isNotEmpty()) fm.beginTransaction().apply { gone.forEach { remove(it) } }.commitAllowingStateLoss()
        }
    }

    private fun onBack() {
        if (popupInfo?.isDismissOnBackPressed != false) dismiss()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode != KeyEvent.KEYCODE_BACK || !shown) return super.dispatchKeyEvent(event)
        if (event.action == KeyEvent.ACTION_UP) onBack()
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val info = popupInfo ?: return false
        val box = getChildAt(0)
        if (event.action == MotionEvent.ACTION_UP && box != null && info.isDismissOnTouchOutside &&
            (event.x < box.left || event.x > box.right || event.y < box.top || event.y > box.bottom)
        ) dismiss()
        return !info.isTouchThrough
    }

    /** Puts the box under popupInfo.atView for attach-type popups, moved by offsetX and offsetY. */
    protected open fun place(info: PopupInfo) {}

    protected fun placeUnder(info: PopupInfo, matchWidth: Boolean) {
        val box = getChildAt(0) ?: return
        val lp = box.layoutParams as LayoutParams
        val at = info.atView
        val xy = IntArray(2)
        val me = IntArray(2)
        at?.getLocationInWindow(xy)
        getLocationInWindow(me)
        lp.gravity = Gravity.TOP or Gravity.START
        if (matchWidth) lp.width = MATCH
        lp.leftMargin = if (matchWidth) 0 else xy[0] - me[0] + info.offsetX
        lp.topMargin = xy[1] - me[1] + (at?.height ?: 0) + info.offsetY
        // as the library's, the box goes where it fits: above its view when there is no room below (the view in the
        // window's lower half), ending at the view's right edge when the view is in the right half
        val window = parent as View
        box.measure(MeasureSpec.makeMeasureSpec(window.width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(window.height, MeasureSpec.AT_MOST))
        if (lp.topMargin + box.measuredHeight > window.height && xy[1] - me[1] + (at?.height ?: 0) / 2 > window.height / 2)
            lp.topMargin = xy[1] - me[1] - box.measuredHeight - info.offsetY
        if (!matchWidth && xy[0] - me[0] + (at?.width ?: 0) / 2 > window.width / 2)
            lp.leftMargin = maxOf(0, xy[0] - me[0] + (at?.width ?: 0) - box.measuredWidth - info.offsetX)
        box.layoutParams = lp
    }

    /** Frame that applies popup width/height and the max width/height of its popup. */
    private class Box(val popup: BasePopupView) : FrameLayout(popup.context) {
        override fun onMeasure(widthSpec: Int, heightSpec: Int) {
            super.onMeasure(spec(widthSpec, popup.getPopupWidth(), popup.getMaxWidth()), spec(heightSpec, popup.getPopupHeight(), popup.getMaxHeight()))
        }

        private fun spec(parent: Int, exact: Int, max: Int): Int {
            val size = MeasureSpec.getSize(parent)
            return when {
                exact > 0 -> MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY)
                max > 0 && MeasureSpec.getMode(parent) != MeasureSpec.UNSPECIFIED ->
                    MeasureSpec.makeMeasureSpec(minOf(max, size), MeasureSpec.getMode(parent))
                max > 0 -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
                else -> parent
            }
        }
    }

    companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
        private const val SHADOW = 0x7F000000

        fun findActivity(context: Context?): Activity? {
            var c = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }

        private fun firstEdit(v: View): EditText? {
            if (v is EditText) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) firstEdit(v.getChildAt(i))?.let { return it }
            return null
        }
    }
}

open class CenterPopupView(context: Context?) : BasePopupView(context) {
    @JvmField var centerPopupContainer: FrameLayout? = null

    override fun getMaxWidth(): Int {
        val w = popupInfo?.maxWidth ?: 0
        return if (w == 0) (resources.displayMetrics.widthPixels * 0.72f).toInt() else w
    }

    override fun makeBox() = super.makeBox().also { centerPopupContainer = it }
    /** As the library's: the box takes the window's width held to getMaxWidth() (Box), the content centred in it. */
    override fun boxParams() = LayoutParams(MATCH, WRAP, Gravity.CENTER)
    override fun addImpl(box: FrameLayout) {
        super.addImpl(box)
        box.getChildAt(0)?.let { (it.layoutParams as LayoutParams).gravity = Gravity.CENTER }
    }
}

/**
 * Only pins the box to the bottom here: enableDrag is never read, unlike XPopup, whose bottom
 * popup can be dragged down to dismiss it when drag is enabled.
 */
open class BottomPopupView(context: Context?) : BasePopupView(context) {
    override fun boxParams() = LayoutParams(MATCH, WRAP, Gravity.BOTTOM)
}

open class PositionPopupView(context: Context) : BasePopupView(context) {
    override fun boxParams() = LayoutParams(WRAP, WRAP, Gravity.TOP or Gravity.START)

    override fun place(info: PopupInfo) {
        val box = getChildAt(0) ?: return
        val lp = box.layoutParams as LayoutParams
        lp.gravity = Gravity.TOP or if (info.isCenterHorizontal) Gravity.CENTER_HORIZONTAL else Gravity.START
        lp.leftMargin = info.offsetX
        lp.topMargin = info.offsetY
        box.layoutParams = lp
    }
}

open class AttachPopupView(context: Context) : BasePopupView(context) {
    override fun place(info: PopupInfo) = placeUnder(info, false)
}

open class BubbleAttachPopupView(context: Context) : BasePopupView(context) {
    @JvmField val c = BubbleLayout(context)

    override fun makeBox(): FrameLayout = c
    override fun place(info: PopupInfo) = placeUnder(info, false)
}
