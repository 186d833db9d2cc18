/*
 * Supplies a left and a right text string, each resolved through a Context.
 */
package app.ui.picker

import android.content.Context

interface TextProvider {
    fun getLeftText(context: Context): String
    fun getRightText(context: Context): String
}
