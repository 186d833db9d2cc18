/*
 * Renders one check-in day cell. bind fills the lazily inflated binding with the day text, reward
 * icon, reward text and color, and a highlight stroke. It can also widen the icon, and a done
 * state dims the row and shows the done mark.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.enable
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.width
import com.fenvidex.liveapp.databinding.LayoutCheckinItemBinding

class CheckInItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * The first use of binding inflates the layout and attaches it to this view.
   */
  private val binding: LayoutCheckinItemBinding by lazy {
    LayoutCheckinItemBinding.inflate(LayoutInflater.from(context), this, true)
  }

  fun bind(
    day: String?, 
    rewardIcon: String?, 
    reward: String?, 
    rewardColor: String?, 
    highlight: Boolean, 
    strokeWidth: Int, 
    isLong: Boolean, 
    isDone: Boolean
  ) {
    binding.tvDay.text = day
    binding.ivReward.load(rewardIcon)
    binding.tvReward.text = reward
    // rewardColor must be a string that Color.parseColor accepts, or this throws.
    binding.tvReward.setTextColor(Color.parseColor(rewardColor))
    binding.flCheckIn.setup(null, if (highlight) strokeWidth else 0)
    if (isLong) {
      binding.ivReward.width(ConvertUtils.dp2px(46f))
    }
    if (isDone) {
      binding.llCheckIn.disable(0.3f)
      binding.ivDone.visible()
    } else {
      binding.llCheckIn.enable()
      binding.ivDone.gone()
    }
  }
}
