/*
 * Three exit outcomes, kept by name through code shrinking via @Keep.
 */
package com.fenvidex.liveapp.popup

import androidx.annotation.Keep

@Keep
enum class ExitAction {
    NotExit, Exit, JumpOther;
}
