package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

/**
 * 同屏主播
 * @property anchormanId String
 * @property name String
 * @property avatar String
 * @property roomId String
 * @property receiveGiftSum Long?
 * @property nobilityGrade Int
 * @property anchormanGrade Int
 * @property anchormanDan Int
 * @property pullStreamUrl String
 * @property isGoodNumber Boolean?
 * @property decorationsVO UserDecorationsVO?
 * @property isAgent Boolean?
 */
@Keep
data class MicAnchorInfo(
    var anchormanId: String,
    var name: String,
    var avatar: String,
    var roomId: String,
    var receiveGiftSum: Long? = 0,
    var nobilityGrade :Int,
    var anchormanGrade: Int,
    var anchormanDan: Int,
    var pullStreamUrl: String,
    var isGoodNumber: Boolean?,
    var decorationsVO: UserDecorationsVO?,
    var isAgent: Boolean? = false,
)
