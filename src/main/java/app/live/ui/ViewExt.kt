/*
 * Gives any view a member-call form of ViewUtils.hideChild.
 */
package app.live.ui

import android.view.View

fun View.hideChild(viewId: Int, childDesc: String) = ViewUtils.hideChild(this, viewId, childDesc)
