// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: the R8-renamed popup-info factory.
package com.lxj.androidktx.base

import com.lxj.xpopup.core.PopupInfo

object d_2 {
    /** A fresh PopupInfo for a popup shown from [owner]. */
    @JvmStatic
    fun a(owner: Any?): PopupInfo = PopupInfo()
}
