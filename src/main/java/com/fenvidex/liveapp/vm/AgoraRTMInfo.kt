/*
 * Carries an Agora app id, RTM and Agora tokens, a user id and several channel ids, with every
 * field defaulting to empty so it can be built without arguments.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class AgoraRTMInfo(
  var appId: String = "",
  var channelId: String = "",
  var rtmToken: String = "",
  var userChannelId: String = "",
  var anchormanChannelId: String = "",
  var familyChannelId: String = "",
  var nobilityChannelId: String = "",
  var rechargeUserChannelId: String = "",
  var freeGameUserChannelId: String = "",
  var allRoomChannelId: String = "",
  var agoraToken: String = "",
  var userId: String = ""
)
