/*
 * Shows a confirmation sheet whose button closes it and calls onDice only once the dismissal has
 * finished, through dismissWith.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.view.View
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R

class AnchorMicGameDicePopup(
    context: Context,
    val onDice: () -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_anchor_game_dice_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btnConfirm).click {
            dismissWith { onDice() }
        }
    }

}
