/*
 * Lists the layout choices, each with a distinct int code. Audio entries also carry a room type
 * string, a seat count and a span count. Default and video entries leave those as empty or zero.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
enum class MicLayoutStatus
/**
 * As an example, AudioSix carries code 63, room type "62", 6 seats and span 3. Codes and room
 * types overlap in value across entries: VideoSixA's code is 61, and AudioFour's room type is
 * "61". So look entries up by the matching property.
 */
constructor(val layoutStatus: Int, val roomType: String = "", val siteCount: Int = 0,val spanCount:Int = 0) {
    /**
     * 默认布局。
     */
    Default(0),

    /**
     * 视频房4宫格A。
     */
    VideoFourA(41),

    /**
     * 视频房4宫格B。
     */
    VideoFourB(42),

    /**
     * 视频房6宫格A。
     */
    VideoSixA(61),

    /**
     * 视频房6宫格B。
     */
    VideoSixB(62),

    /**
     * 视频房9宫格。
     */
    VideoNine(90),

    /**
     * 音频房4宫格。
     */
    AudioFour(43, "61", 4,4),

    /**
     * 音频房6宫格。
     */
    AudioSix(63, "62", 6,3),

    /**
     * 音频房8宫格。
     */
    AudioEight(83, "63", 8, 4),

    /**
     * 音频房10宫格。
     */
    AudioTen(103, "64", 10, 5),

    /**
     * 音频房12宫格。
     */
    AudioTwelve(123, "65", 12, 6)
}
