/*
 * Predicate over RTM messages that accepts only those whose cmd equals -2.
 */
package app.liveroom

import com.fenvidex.liveapp.agora.BaseRtmMessage

object CmdFilter : (BaseRtmMessage<*>) -> Boolean {
    override fun invoke(msg: BaseRtmMessage<*>): Boolean {
        return msg.cmd == -2
    }
}
