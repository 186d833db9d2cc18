/*
 * Shows a sheet with one toggleable game option that starts selected. Confirm closes the sheet and
 * then reports the option's state to onRoulette. The companion onGameToggle flips the same state
 * as a tap and does not use its view argument.
 */
package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutAnchorGameRoulettePopBinding

@SuppressLint("ViewConstructor")
class AnchorMicGameRoulettePopup(
    context: Context,
    val onRoulette: (Boolean) -> Unit
) : BottomPopupView(context) {

    /**
     * Public so the companion's onGameToggle can reach ivGame.
     */
    val binding by lazy {
        LayoutAnchorGameRoulettePopBinding.bind(popupImplView)
    }

    override fun getImplLayoutId()=R.layout.layout_anchor_game_roulette_pop

    override fun onCreate() {
        super.onCreate()
        // Starts selected, so confirming without any tap reports true.
        binding.ivGame.isSelected = true
        // toggles the game option on each tap
        binding.ivGame.setOnClickListener {
            binding.ivGame.run {
                this.isSelected = !this.isSelected
            }
        }
        binding.btnConfirm.click {
            // The selection is read when the dismissal completes, not at the moment of the tap.
            dismissWith { onRoulette(binding.ivGame.isSelected) }
        }
    }

    companion object {
        /** Toggles the game option, as ivGame's click listener does. */
        @JvmStatic fun onGameToggle(popup: AnchorMicGameRoulettePopup, view: android.view.View) {
            popup.binding.ivGame.run { isSelected = !isSelected }
        }
    }
}
