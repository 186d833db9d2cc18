/*
 * Lists three download states: none, in progress and finished; @Keep stops shrinkers removing or
 * renaming them.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
enum class DownloadStatus {
    None,
    Downloading,
    Downloaded
}
