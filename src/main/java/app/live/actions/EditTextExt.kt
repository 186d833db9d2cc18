/*
 * Gives any EditText a trimmed-text accessor through EditTextHelper.
 */
package app.live.actions

import android.widget.EditText

fun EditText.getTrimmedText(): String = EditTextHelper.getTrimmedText(this)
