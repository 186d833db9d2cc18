package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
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

    private val binding by lazy { LayoutAnchorGamePopBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_anchor_game_pop
    }

    override fun onCreate() {
        super.onCreate()
        // Both actions close the popup first, and their callbacks run after the dismiss finishes.
        binding.tvDice.click {
            dismissWith { onDice() }
        }

        binding.tvRoulette.click {
            // This entry always passes true to onRoulette.
            dismissWith { onRoulette(true) }
        }
    }

}
