/*
 * Shows a sheet offering dice or roulette. Either tap dismisses it and passes dismissWith an
 * AnchorMicGameTask holding this popup and index 0 for dice or 1 for roulette. That task runs once
 * the sheet is gone. The onDice and onRoulette callbacks are kept as public fields.
 */
package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
import app.live.actions.AnchorMicGameTask
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutAnchorGamePopBinding

@SuppressLint("ViewConstructor")
class AnchorMicGamePopup(
    context: Context,
    val onDice: () -> Unit,
    val onRoulette: (Boolean) -> Unit
) : BottomPopupView(context) {

    /**
     * Lazy binding; valid only after the impl layout is inflated, as in onCreate.
     */
    private val binding by lazy { LayoutAnchorGamePopBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_anchor_game_pop
    }

    override fun onCreate() {
        super.onCreate()
        // Both actions close the popup first; the dice or roulette popup opens after the dismiss finishes.
        binding.tvDice.click {
            dismissWith(AnchorMicGameTask(this, 0))
        }

        binding.tvRoulette.click {
            dismissWith(AnchorMicGameTask(this, 1))
        }
    }

}
