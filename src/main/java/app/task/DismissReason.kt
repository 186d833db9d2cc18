package app.task

import app.live.request.AppVM
import com.jeremyliao.liveeventbus.LiveEventBus

/** Actions run after a popup has dismissed, or when a slide-out animation starts. */
object DismissReason {
    /** Own seat card, microphone button: switches the own microphone. */
    @JvmField
    val SendGift = Runnable { LiveEventBus.get<String>("SwitchAudio").post(AppVM.userLiveData.value?.id) }

    /** Own seat card, hang-up button: leaves the seat. */
    @JvmField
    val afterDismiss = Runnable { LiveEventBus.get<String>("ExitMicPop").post("") }

    /** Start action of the slide-out animations; the view needs no change before it slides. */
    @JvmField
    val START_ACTION = Runnable { }
    val startAction get() = START_ACTION
    val slideOutStart get() = START_ACTION
}
