package app.rtm

import io.agora.rtc.IRtcEngineEventHandler

/** agora callback listener */
interface RtcEngineListener {

    /**
     * No method has a default body, so implementers must override all sixteen; speakers is a
     * non-null array.
     */
    fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>, totalVolume: Int)

    /**
     * connectionState may be null; both reason codes arrive as plain Ints.
     */
    fun onConnectionEvent01(connectionState: String?, interruptedReason: Int, changedReason: Int)

    fun onConnectionEvent02(connectionState: String?, interruptedReason: Int, changedReason: Int)

    fun onConnectionEvent03(connectionState: String?, interruptedReason: Int, changedReason: Int)

    fun onConnectionEvent04(connectionState: String?, interruptedReason: Int, changedReason: Int)

    fun onRtcEvent01(probeResult: Int, txQuality: Int, downlinkReportedQuality: Int, jitter: Int)

    fun onRtcEvent02(probeResult: Int, txQuality: Int, downlinkReportedQuality: Int, jitter: Int)

    fun onRtcEvent03(uid: Int, reason: Int)

    fun onRtcEvent04(uid: Int, elapsed: Int)

    /**
     * onRtcStats and onLocalRtcStats receive the same RtcStats type.
     */
    fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats)

    fun onRtcEvent05(uid: Int, quality: Int)

    fun onLocalRtcStats(stats: IRtcEngineEventHandler.RtcStats)

    fun onRtcEvent06(uid: Int, isMuted: Int)

    fun onRtcEvent07(uid: Int, state: Int, reason: Int, elapsed: Int)

    fun onRtcEvent08(state: Int, errorCode: Int, p2: Int, p3: Int)

    fun onRtcEvent09(txQuality: Int, rxQuality: Int, p2: Int)
    
}
