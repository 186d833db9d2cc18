/*
 * Shows a jackpot panel whose tier images light up from a list of flags and which hands back a
 * random game id when tapped. Building the view inflates its layout, then showJackpot first resets
 * every image to its inactive picture and lights the tiers flagged true in drawList. If any tier
 * is lit, the background switches to its second picture. The tap listeners capture that call's
 * data and callbacks.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.JackpotViewBinding
import com.fenvidex.liveapp.vm.Jackpots

class JackPotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    val TAG = "JackPotView"
    private val binding by lazy { JackpotViewBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        // Reading the lazy binding here inflates the layout and attaches it during construction,
        // not at the first showJackpot call.
        binding
    }

    fun showJackpot(data: Jackpots,onGameClick:(gameId:String)->Unit,onClose:()->Unit){
        binding.ivBg.load(R.mipmap.slot_bg)
        binding.ivTop.load(R.mipmap.icon_jackpot_off)
        binding.ivMega.load(R.mipmap.mega_disactive)
        binding.ivMajor.load(R.mipmap.major_disactive)
        binding.ivMinor.load(R.mipmap.minor_disactive)
        binding.ivMini.load(R.mipmap.mini_disactive)
        var isLight = false
        // Indices 1 to 4 light minor, major, mega and top. Entries past index 4 are ignored, and a
        // null drawList leaves every image inactive.
        data.drawList?.forEachIndexed { i, it ->
            when (i) {
                0 -> if (it) {
                    isLight = true
                    binding.ivMini.load(R.mipmap.minor_active)
                }
                1 -> if (it) {
                    isLight = true
                    binding.ivMinor.load(R.mipmap.minor_active)
                }
                2 -> if (it) {
                    isLight = true
                    binding.ivMajor.load(R.mipmap.major_active)
                }
                3 -> if (it) {
                    isLight = true
                    binding.ivMega.load(R.mipmap.mega_active)
                }
                4 -> if (it) {
                    isLight = true
                    binding.ivTop.load(R.mipmap.icon_jackpot_on)
                }
            }
        }
        if (isLight){
            binding.ivBg.load(R.mipmap.slot_bg2)
        }
        binding.clBg.click {
            // Shuffling and taking one gives a random element. An empty or null gameList passes an
            // empty id to onGameClick.
            val gameId =  data.gameList?.shuffled()?.take(1)?.getOrNull(0)?:""
            onGameClick.invoke(gameId)
        }
        binding.ivClose.click { onClose.invoke() }
    }
}
