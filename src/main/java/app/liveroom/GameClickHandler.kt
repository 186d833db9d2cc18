/*
 * Handles a tap on one game in the room list, choosing the path by game type. Type-2 games open a
 * confirm dialog whose listener receives the game's orientation, the context, CloseRoomGameAction
 * and the game id. All other games open straight in the fragment through showGame with the game's
 * ratio.
 */
package app.liveroom

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.fenvidex.liveapp.vm.Game
import app.homevideo.ui.ClickAction as GameConfirmListener

class GameClickHandler(val game: Game, val fragment: GameRoomFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (game.gameType == 2) {
            // With no context attached, a type-2 tap does nothing.
            fragment.context?.let { ctx ->
                val gameId = game.id
                val screenOrient = game.screenOrient
                val popupInfo = PopupInfo()
                val content = ctx.getString(2131820953)
                val confirmListener = GameConfirmListener(screenOrient, ctx, CloseRoomGameAction, gameId)
                // confirm dialog with an empty title and no custom button texts
                val popupView = ConfirmPopupView(ctx, 0)
                popupView.setTitleContent("", content, null)
                popupView.setCancelText(null)
                popupView.setConfirmText(null)
                popupView.setListener(confirmListener, null)
                popupView.isHideCancel = false
                popupView.popupInfo = popupInfo
                popupView.show()
            }
        } else {
            LogUtils.dTag("GameRoomFragment", "ratio = ${game.screenRatio}")
            // screenRatio is text, so "1.5" gives 1.5f, while "" or "abc" falls back to the same
            // default ratio that closing a game posts.
            fragment.showGame(
                game.id,
                game.screenRatio.toFloatOrNull() ?: 1.420455f
            )
        }
    }
}
