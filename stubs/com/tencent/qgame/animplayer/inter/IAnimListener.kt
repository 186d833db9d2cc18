// Stand-in for Tencent VAP (com.tencent.qgame.animplayer.inter): player listener and mix resource fetcher.
package com.tencent.qgame.animplayer.inter

import android.graphics.Bitmap
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.mix.Resource

/**
 * Declares only player callbacks and mix-resource fetch hooks.
 */
interface IAnimListener {
    fun onVideoStart()
    fun onVideoRender(frameIndex: Int, config: AnimConfig?)
    fun onVideoComplete()
    fun onVideoDestroy()
    fun onFailed(errorType: Int, errorMsg: String?)
}

interface IFetchResource {
    fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit)
    fun fetchText(resource: Resource, result: (String?) -> Unit)
    fun releaseResource(resources: List<Resource>)
}
