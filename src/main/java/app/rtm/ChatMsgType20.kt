package app.rtm

import com.fenvidex.liveapp.agora.ChatMsgData
import com.google.gson.reflect.TypeToken

/**
 * Adds no members; everything comes from TypeToken with nullable ChatMsgData.
 */
class ChatMsgType20: TypeToken<ChatMsgData?>()
