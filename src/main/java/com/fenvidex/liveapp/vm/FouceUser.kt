/*
 * Pairs a user id with a mutable flag that says whether that user is followed.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class FouceUser(var isFollow: Boolean, var id: String)
