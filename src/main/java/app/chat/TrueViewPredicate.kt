/*
 * Shared view predicate that accepts every view by always returning true.
 */
package app.chat

import android.view.View

val trueViewPredicate: (View) -> Boolean = { true }
