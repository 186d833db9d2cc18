/*
 * Holds one material entry with its sort order, save path and download state.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class BeautyMaterial(
    var id: Long = 0L,
    var mengyanImg: String = "",
    var mengyanMaterial: String = "",
    var name: String = "",
    var savePath: String = "",
    var sort: Int = 0,
    var status: DownloadStatus? = DownloadStatus.None
) {
    fun canDownload(): Boolean {
        // A null status counts the same as None, so any other state blocks downloading.
        return status == null || status == DownloadStatus.None
    }
}
