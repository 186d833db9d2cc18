/*
 * Posts an empty payload on CloseRoomGame, so listeners only receive the signal.
 */
package app.liveroom

import com.jeremyliao.liveeventbus.LiveEventBus

object CloseRoomGameAction : Function0<Unit> {
    override fun invoke() {
        LiveEventBus.get<Any>("CloseRoomGame").post("")
    }
}
