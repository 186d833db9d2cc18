package live

import com.blankj.utilcode.util.LogUtils
import com.tencent.rtmp.TXLiveBaseListener

/**
 * Logs the player licence check that App starts with TXLiveBase.setLicence.
 */
class LiveBaseListener : TXLiveBaseListener() {
    override fun onLicenceLoaded(result: Int, reason: String?) {
        LogUtils.dTag("LiveBaseListener", "onLicenceLoaded: $result $reason")
    }
}
