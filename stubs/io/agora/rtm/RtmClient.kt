// Stand-in for Agora RTM 1.x (io.agora.rtm): a small working in-process replacement. Clients log in by user id,
// join channels, and channel/peer messages reach the other members/the peer in this process; callbacks run on
// the main looper. RtmServerHook lets the API server's stand-in (and tests) send as the server would.
package io.agora.rtm

import android.content.Context
import android.os.Handler
import android.os.Looper

class RtmClient private constructor(val appId: String?, internal val listener: RtmClientListener?) {
    var userId: String? = null
        internal set

    fun login(token: String?, userId: String?, callback: ResultCallback<Void>?) {
        if (userId.isNullOrBlank()) return Rtm.post { callback?.onFailure(ErrorInfo(3, "LOGIN_ERR_INVALID_ARGUMENT")) }
        Rtm.login(this, userId)
        Rtm.post {
            listener?.onConnectionStateChanged(2, 1)
            listener?.onConnectionStateChanged(3, 2)
            callback?.onSuccess(null)
        }
    }

    fun logout(callback: ResultCallback<Void>?) {
        if (userId != null) {
            Rtm.logout(this)
            Rtm.post { listener?.onConnectionStateChanged(1, 8) }
        }
        Rtm.post { callback?.onSuccess(null) }
    }

    fun createChannel(channelId: String, listener: RtmChannelListener?) = RtmChannel(this, channelId, listener)

    fun createMessage() = RtmMessage(null)

    fun createMessage(text: String?) = RtmMessage(text)

    /** Fails with 3 (peer unreachable) when the peer is not logged in here. */
    fun sendMessageToPeer(peerId: String, message: RtmMessage, options: SendMessageOptions?, callback: ResultCallback<Void>?) {
        val from = userId ?: return Rtm.post { callback?.onFailure(ErrorInfo(102, "PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN")) }
        val reached = Rtm.toPeer(peerId, from, message.text)
        Rtm.post { if (reached) callback?.onSuccess(null) else callback?.onFailure(ErrorInfo(3, "PEER_MESSAGE_ERR_PEER_UNREACHABLE")) }
    }

    fun release() = logout(null)

    companion object {
        @JvmStatic fun createInstance(context: Context?, appId: String?, listener: RtmClientListener?) = RtmClient(appId, listener)
    }
}

class RtmChannel internal constructor(internal val client: RtmClient, val id: String, internal val listener: RtmChannelListener?) {
    internal var member: RtmChannelMember? = null

    val isJoined get() = member != null

    fun join(callback: ResultCallback<Void>?) {
        val uid = client.userId ?: return Rtm.post { callback?.onFailure(ErrorInfo(102, "JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN")) }
        if (member == null) Rtm.join(this, RtmChannelMember(uid, id))
        Rtm.post { callback?.onSuccess(null) }
    }

    fun leave(callback: ResultCallback<Void>?) {
        Rtm.leave(this)
        Rtm.post { callback?.onSuccess(null) }
    }

    fun sendMessage(message: RtmMessage, callback: ResultCallback<Void>?) = sendMessage(message, null, callback)

    fun sendMessage(message: RtmMessage, options: SendMessageOptions?, callback: ResultCallback<Void>?) {
        val m = member ?: return Rtm.post { callback?.onFailure(ErrorInfo(5, "CHANNEL_MESSAGE_ERR_NOT_IN_CHANNEL")) }
        Rtm.toChannel(id, m.userId, message.text, this)
        Rtm.post { callback?.onSuccess(null) }
    }

    fun getMembers(callback: ResultCallback<List<RtmChannelMember>>?) {
        val list = Rtm.members(id)
        Rtm.post { callback?.onSuccess(list) }
    }

    fun release() { if (member != null) Rtm.leave(this) }
}

/** A message a member sent: to a channel or (toPeer) to a user. */
data class RtmSent(val target: String, val from: String, val text: String?, val toPeer: Boolean)

/** The in-process RTM service. */
internal object Rtm {
    private val main = Handler(Looper.getMainLooper())
    private val online = HashMap<String, RtmClient>()
    private val channels = HashMap<String, LinkedHashSet<RtmChannel>>()
    val sent = ArrayList<RtmSent>()

    fun post(r: () -> Unit) { main.post(r) }

    private fun message(text: String?) = RtmMessage(text).apply { serverReceivedTs = System.currentTimeMillis() }

    /** A second login of the same user aborts the first one (state 5, reason 7 remote login). */
    @Synchronized fun login(client: RtmClient, userId: String) {
        if (online[userId] !== client) kick(userId)
        if (client.userId != null && client.userId != userId) logout(client)
        client.userId = userId
        online[userId] = client
    }

    @Synchronized fun kick(userId: String) {
        val old = online[userId] ?: return
        logout(old)
        post { old.listener?.onConnectionStateChanged(5, 7) }
    }

    @Synchronized fun logout(client: RtmClient) {
        channels.values.flatMap { it.toList() }.filter { it.client === client }.forEach { leave(it) }
        online.remove(client.userId)
        client.userId = null
    }

    @Synchronized fun join(ch: RtmChannel, member: RtmChannelMember) {
        val set = channels.getOrPut(ch.id) { LinkedHashSet() }
        val others = set.toList()
        set.add(ch)
        ch.member = member
        val n = set.size
        post {
            others.forEach { it.listener?.onMemberJoined(member); it.listener?.onMemberCountUpdated(n) }
            ch.listener?.onMemberCountUpdated(n)
        }
    }

    @Synchronized fun leave(ch: RtmChannel) {
        val member = ch.member ?: return
        val set = channels[ch.id] ?: return
        set.remove(ch)
        ch.member = null
        val others = set.toList()
        post { others.forEach { it.listener?.onMemberLeft(member); it.listener?.onMemberCountUpdated(others.size) } }
    }

    @Synchronized fun members(channelId: String) = channels[channelId].orEmpty().mapNotNull { it.member }

    @Synchronized fun toChannel(channelId: String, from: String, text: String?, sender: RtmChannel?) {
        sent.add(RtmSent(channelId, from, text, false))
        val to = channels[channelId].orEmpty().filter { it !== sender }
        post { to.forEach { it.listener?.onMessageReceived(message(text), RtmChannelMember(from, channelId)) } }
    }

    @Synchronized fun toPeer(peerId: String, from: String, text: String?): Boolean {
        sent.add(RtmSent(peerId, from, text, true))
        val client = online[peerId] ?: return false
        post { client.listener?.onMessageReceived(message(text), from) }
        return true
    }
}

/** Hook for the API server's stand-in and tests: sends as the server would and shows what members sent. */
object RtmServerHook {
    /** Sends [text] to every member of [channelId], from user [from]. */
    @JvmStatic @JvmOverloads fun send(channelId: String, text: String, from: String = "server") = Rtm.toChannel(channelId, from, text, null)

    /** Sends [text] to user [userId]; false when that user is not logged in. */
    @JvmStatic @JvmOverloads fun sendToPeer(userId: String, text: String, from: String = "server") = Rtm.toPeer(userId, from, text)

    /** Ends [userId]'s login as a login elsewhere would (connection state 5, reason 7). */
    @JvmStatic fun kick(userId: String) = Rtm.kick(userId)

    /** User ids in [channelId]. */
    @JvmStatic fun members(channelId: String) = Rtm.members(channelId).map { it.userId }

    /** Messages the members sent, oldest first. */
    @JvmStatic fun sent(): List<RtmSent> = synchronized(Rtm) { Rtm.sent.toList() }
}
