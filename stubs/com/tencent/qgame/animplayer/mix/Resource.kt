// Stand-in for Tencent VAP (com.tencent.qgame.animplayer.mix): a mix resource.
package com.tencent.qgame.animplayer.mix

import android.graphics.Bitmap

class Resource(var tag: String = "") {
    var bitmap: Bitmap? = null
}
