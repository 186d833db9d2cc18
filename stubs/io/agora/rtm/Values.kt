// Stand-in for Agora RTM 1.x (io.agora.rtm): messages, members, attributes, options, errors.
package io.agora.rtm

open class RtmMessage internal constructor(var text: String?) {
    var serverReceivedTs = 0L
    var isOfflineMessage = false
    open val messageType get() = 1
}

/**
 * This carries only text, while the SDK's image message also has a width, height and thumbnail.
 */
class RtmImageMessage(text: String?) : RtmMessage(text) { override val messageType get() = 4 }

class RtmFileMessage(text: String?) : RtmMessage(text) { override val messageType get() = 3 }

class RtmMediaOperationProgress {
    var totalSize = 0L
    var currentSize = 0L
}

data class RtmChannelMember(val userId: String, val channelId: String)

class RtmChannelAttribute(var key: String?, var value: String?)

class SendMessageOptions {
    @JvmField var enableOfflineMessaging = false
    @JvmField var enableHistoricalMessaging = false
}

class ErrorInfo(val errorCode: Int, val errorDescription: String?) {
    override fun toString() = "errorCode: $errorCode, errorDescription: $errorDescription"
}
