/*
 * Broadcasts the ShowGameTab event that GameCenterRoomFragment observes.
 */
package app.liveroom

import com.jeremyliao.liveeventbus.LiveEventBus

object ShowGameTabAction : () -> Unit {
    override fun invoke() {
        LiveEventBus.get<Any>("ShowGameTab").post("")
    }
}
