/*
 * Each time the keyboard height changes, lifts the root content by exactly the amount it covers
 * the focused field, or resets the lift.
 */
package event

import android.app.Activity
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils

/** Keeps the focused field of a login form above the soft keyboard by lifting the form. */
class LoginSuccessListener(private val activity: Activity) : KeyboardUtils.OnSoftInputChangedListener {
    override fun onSoftInputChanged(height: Int) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return
        val focus = activity.currentFocus
        if (height <= 0 || focus == null) {
            content.translationY = 0f
            return
        }
        val location = IntArray(2)
        focus.getLocationOnScreen(location)
        // Adding back the current lift gives the field's unshifted bottom.
        val bottom = location[1] - content.translationY + focus.height
        // Screen 2000, keyboard 800, field bottom 1300 gives a lift of 100; a bottom of 1100 gives
        // a lift of 0.
        val overlap = bottom - (ScreenUtils.getScreenHeight() - height)
        content.translationY = -overlap.coerceAtLeast(0f)
    }
}
