/*
 * Holds one reply with balance, message, status and user id.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class UserTimeHeart(
  val accountBalance: Long,
  val message: String,
  val status: Int,
  val userId: Int
)
