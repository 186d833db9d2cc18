/*
 * Pairs a video file name with its md5 string; kept from shrinking.
 */
package com.fenvidex.liveapp.widget

import androidx.annotation.Keep

@Keep
public data class VideoInfo(val fileName: String, val md5: String)
