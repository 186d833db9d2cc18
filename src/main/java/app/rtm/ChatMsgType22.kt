package app.rtm

import com.fenvidex.liveapp.agora.ChatMsgData
import db.a_2

/**
 * Adds no members; everything comes from a_2 with nullable ChatMsgData.
 */
class ChatMsgType22: a_2<ChatMsgData?>()
