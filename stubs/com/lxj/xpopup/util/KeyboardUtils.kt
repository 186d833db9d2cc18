// Stand-in for XPopup (com.lxj.xpopup.util.KeyboardUtils), not served by any registry.
package com.lxj.xpopup.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Focuses the view, then shows; hiding uses its window token.
 */
object KeyboardUtils {
    private fun imm(view: View) = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    @JvmStatic
    fun showSoftInput(view: View) {
        view.requestFocus()
        imm(view)?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        imm(view)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
