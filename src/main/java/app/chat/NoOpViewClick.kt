/*
 * Shared click callback that ignores its view and does nothing.
 */
package app.chat

import android.view.View

val noOpViewClick: (View) -> Unit = {}
