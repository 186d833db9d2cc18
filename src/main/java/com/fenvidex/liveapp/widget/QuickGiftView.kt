/*
 * A quick-send gift panel with a 30-second countdown. show sets the preselected amount tag, loads
 * the gift image, makes the panel visible and starts progressAnimator, which fills progressBar
 * from 0 to 100. When the animator ends, the panel hides itself and calls onEnd. Tapping an amount
 * only changes selectedTag and the highlight through updateSelection. Tapping the gift image
 * passes selectedTag to onSelect and restarts the countdown.
 */
package com.fenvidex.liveapp.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import app.live.request.LiveViewModel

import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutQuickGiftBinding

// 快捷送礼界面
class QuickGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Inflated straight into this view. Because init reads binding, the layout is inflated during
     * construction.
     */
    private val binding by lazy { LayoutQuickGiftBinding.inflate(LayoutInflater.from(context), this, true) }
    private var selectedTag: String? = ""
    /**
     * The cast runs on first access, so the view's context must be a FragmentActivity by then.
     */
    val liveVM by lazy { (context as FragmentActivity).getVM(LiveViewModel::class.java) }
    var onSelect: ((String?) -> Unit)? = null
    /**
     * Counts from 0 to 100 so the animated value maps straight onto progressBar, whose max is set
     * to 100 below.
     */
    val progressAnimator = ValueAnimator.ofFloat(0f, 100f)
    var onEnd: (() -> Unit)? = null

    init {
        binding.apply {
            progressBar.max = 100
            progressAnimator.addUpdateListener { animator -> progressBar.progress = (animator.animatedValue as Float).toInt() }
            progressAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // ValueAnimator.cancel() also dispatches onAnimationEnd, so the close button
                    // reaches this too. onEnd is skipped when the view is no longer attached or is being detached.
                    progressAnimator.cancel()
                    if (isAttachedToWindow) onEnd?.invoke()
                    gone()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            progressAnimator.interpolator = LinearInterpolator()
            progressAnimator.duration = 30_000
            ivClose.click {
                progressAnimator.cancel()
                gone()
            }
            rl1.click {
                // Each amount view's tag must be a String, or this cast throws.
                selectedTag = rl1.tag as String
                updateSelection()
            }
            rl2.click {
                selectedTag = rl2.tag as String
                updateSelection()
            }
            rl3.click {
                selectedTag = rl3.tag as String
                updateSelection()
            }
            rl4.click {
                selectedTag = rl4.tag as String
                updateSelection()
            }
            rl5.click {
                selectedTag = rl5.tag as String
                updateSelection()
            }
            tvCustom.click  {
                selectedTag = tvCustom.tag as String
                updateSelection()
            }
            ivGiftImage.setOnClickListener {
                onSelect?.invoke(selectedTag)
                progressBar.progress = 0
                // Resets the bar and starts the countdown again after each send.
                progressAnimator.start()
            }
        }
    }

    /**
     * Compares selectedTag with each view's tag using equals. Every view whose tag matches is
     * highlighted and every other one is reset. tvCustom changes its two corner colours through
     * setup instead of a background drawable.
     */
    internal fun updateSelection() {
        binding.apply {
            rl1.setBackgroundResource(if (selectedTag == rl1.tag) R.drawable.shape_gift_amount_item_selected else R.drawable.shape_gift_amount_item_normal)
            rl2.setBackgroundResource(if (selectedTag == rl2.tag) R.drawable.shape_gift_amount_item_selected else R.drawable.shape_gift_amount_item_normal)
            rl3.setBackgroundResource(if (selectedTag == rl3.tag) R.drawable.shape_gift_amount_item_selected else R.drawable.shape_gift_amount_item_normal)
            rl4.setBackgroundResource(if (selectedTag == rl4.tag) R.drawable.shape_gift_amount_item_selected else R.drawable.shape_gift_amount_item_normal)
            rl5.setBackgroundResource(if (selectedTag == rl5.tag) R.drawable.shape_gift_amount_item_selected else R.drawable.shape_gift_amount_item_normal)
            if (selectedTag == tvCustom.tag) {
                tvCustom.setup(stColorTopLeft = Color.parseColor("#FFA800FF"), stColorBottomRight = Color.parseColor("#FF00E2FF"))
            } else {
                tvCustom.setup(
                    stColorTopLeft = Color.parseColor("#80000000"), stColorBottomRight = Color.parseColor("#80000000")
                )
            }
        }
    }

    /**
     * A defaultTag outside the five fixed amounts is written into tvCustom as both its text and
     * its tag, which makes tvCustom the matching, highlighted choice: "50" shows 50 on tvCustom. A
     * null defaultTag also takes that branch. tvCustom then gets a null tag, which equals the null
     * selectedTag, so tvCustom is highlighted.
     */
    fun show(giftImg: String, defaultTag: String?) {
        selectedTag = defaultTag
        val has = arrayOf("1", "11", "99", "199", "999").contains(defaultTag)
        if (!has) {
            binding.tvCustom.setText(defaultTag)
            binding.tvCustom.setTag(defaultTag)
        }
        binding.ivGiftImage.load(giftImg)
        updateSelection()
        visible()

        binding.progressBar.progress = 0
        progressAnimator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The cancel fires onAnimationEnd while the view still counts as attached. Nulling onEnd
        // around the cancel keeps it from running on detach, while keeping it for a later show.
        val callback = onEnd
        onEnd = null
        progressAnimator.cancel()
        onEnd = callback
    }

    companion object {
        /** Sends the selection and restarts the countdown, as the gift image's click listener does. */
        @JvmStatic fun onConfirmClick(view: QuickGiftView, v: android.view.View) {
            view.onSelect?.invoke(view.selectedTag)
            view.binding.progressBar.progress = 0
            view.progressAnimator.start()
        }
    }
}
