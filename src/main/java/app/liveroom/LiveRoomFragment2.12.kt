package app.liveroom

import app.rtm.RtcEngineListener

class LiveRoomFragment2 : LiveRoomFragment(), RtcEngineListener {

    @JvmField
    val delayedTask = Runnable {
        destroyFragment()
    }

    override fun onRtcEvent07(
        first: Int,
        second: Int,
        third: Int,
        fourth: Int
    ) {

    }

    override fun onConnectionEvent03(
        uid: String,
        state: Int,
        mediaType: Int
    ) {
       
    }

    override fun onRtcEvent08(
        first: Int,
        second: Int,
        third: Int,
        fourth: Int
    ) {
       
    }
}
