/*
 * Bundles request and user details as non-null strings; @Keep stops shrinkers from removing or
 * renaming it.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class UpLoadEnterUser(
    val userId: String,
    val connector: String,
    val requestUrl: String,
    val channel: String,
    val times: String,
    val version: String,
    val requestTime: String,
    val anchormanId: String,
    val guid: String
)
