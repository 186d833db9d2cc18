/*
 * Holds two integers, dan and level; @Keep stops shrinking tools removing or renaming it.
 */
package com.fenvidex.liveapp.ui.livechat

import androidx.annotation.Keep

@Keep
data class SpanLevel(val dan: Int, val level: Int)
