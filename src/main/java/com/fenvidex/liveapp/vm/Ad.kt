/*
 * Describes one ad entry with its image variants, title, display timing and jump target; canJump
 * allows linking only when jumpStatus is 1, and getFullUrl adds common query parameters to
 * jumpUrl.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import app.live.ui3.UrlHelper
import java.io.Serializable

@Keep
data class Ad(
  var imgUrlCommon: String = "",
  var imgUrlHigh: String = "",
  var imgUrlSmall: String = "",
  var jumpStatus: Int = 0,
  var jumpType: Int = 0,
  var jumpUrl: String = "",
  var timeSegment: String = "",
  var timeSegmentDisplay: Int = 0,
  var timeSegmentType: Int = 0,
  var title: String = "",
  var type: Int = 0,
  var anchormanLiveVO: LiveInfo? = null,
  var needUserinfo: Int? = 0
) : Serializable {

  fun canJump(): Boolean {
    return jumpStatus == 1
  }

  fun getFullUrl(): String {
    // Always puts a '?' between jumpUrl and the parameters from UrlHelper.buildCommonParams().
    return jumpUrl + '?' + UrlHelper.buildCommonParams()
  }
}
