/*
 * Shows a centered dialog for grabbing a red envelope. On creation it requests the envelope detail
 * through the view model, and on success setupData fills in the sender, the gift list or coin
 * amount, and either a countdown or the open button. When the countdown reaches zero, or when no
 * wait remains, setupOpenClick registers the claim-result observer and arms the open button, which
 * shows a loading dialog and requests the claim. The observer passes the outcome to showResult,
 * which swaps the cover for the result panel and invokes the callback. Dismissing clears the claim
 * state in the view model.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import app.live.actions.RedEnvelopeGiftBinder
import app.live.request.RedDetailFetch
import app.live.request.RedViewModel
import app.live.request.getRed
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.util.CountDownWorker
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupGetRedPackBinding
import com.fenvidex.liveapp.vm.GetRedEntity
import com.fenvidex.liveapp.vm.RedEnvelope

/**
 * 抢红包弹窗
 * @param redEnvelopeId 红包ID
 * @param type 红包类型
 * @param resultCallback 结果回调
 */
class GetRedPackPopup(
    context: Context,
    val redEnvelopeId: String?,
    val type: Int?,
    private var resultCallback: () -> Unit
) : CenterPopupView(context) {
    companion object {
        /**
         * Compared against the countdown tick index; a tick of 0 means the wait is over and the
         * envelope may be opened.
         */
        const val ZERO_VALUE = 0
    }

    /**
     * Resolved on first access, which happens in onCreate.
     */
    private val redVM by lazy {
        getVM(RedViewModel::class.java)
    }

    /**
     * Created on the first tap of the open button and dismissed by the claim-result observer;
     * outside touches do not close it.
     */
    private val loadingDialog by lazy {
        val info = com.lxj.xpopup.core.PopupInfo()
        info.animationDuration = 200
        info.isDismissOnTouchOutside = false
        LoadingPopupView(context, 0).apply {
            // 清空标题，界面已创建时刷新显示
            c = null
            if (a != null) {
                app.task.PopupPoster.postPopupTask(this)
            }
            // The popup info is attached last, with a 200 ms animation and outside-touch dismissal
            // turned off.
            popupInfo = info
        }
    }
    private val binding by lazy {
        // Bound on first access from the popup's implementation view, so it is only used from
        // onCreate onward.
        PopupGetRedPackBinding.bind(popupImplView)
    }

    override fun getImplLayoutId() = R.layout.popup_get_red_pack

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.click {
            dismiss()
        }

        // The state layout follows the detail request; on success the current value is read again
        // and rendered.
        binding.stateLayout.observeState(this, redVM.redEnvelope, onSuccess = {
            redVM.redEnvelope.value?.let {
                setupData(it)
            }
        })

        // A null envelope id is sent as an empty string.
        redVM.redEnvelope.launchAndSmartPost { RedDetailFetch(redEnvelopeId.orEmpty()) }
    }

    private fun setupData(redData: RedEnvelope) {
        // waitTime arrives in seconds and is turned into milliseconds, e.g. 60 becomes 60000; null
        // becomes 0, which skips the countdown.
        val waitTime: Long = (redData.waitTime?.times(1000) ?: 0).toLong() //等待总时长（毫秒）
        // Already in milliseconds, since it is divided by 1000 for the countdown and compared
        // directly with waitTime.
        val remainTime: Long = redData.remainTime ?: 0 //红包剩余时间
        binding.sealAvatar.setUp(
            redData.userAvatar,
            redData.userDecorationsVO?.avatarDecorateResourceUrl,
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(48f) else com.blankj.utilcode.util.ConvertUtils.dp2px(48f),
            redData.isGoodNumber,
            redData.isAgent
        )
        binding.tvName.text = redData.userName
        // The gift strip is hidden by default; invisible keeps its layout space.
        binding.sflGift.invisible()
        // For subtype 22 the gift list replaces the coin row.
        if (redData.redEnvelopeSubType == 22) {
            //显示礼物
            binding.sflGift.visible()
            (binding.tvCoin.parent as View).gone()
            val redEnvelopeGiftGroupVOList =
                redData.redEnvelopeGiftGroupVO
            // Only the first gift group is bound; a null or empty list leaves the strip visible
            // but empty.
            if (!redEnvelopeGiftGroupVOList.isNullOrEmpty()) {
                redEnvelopeGiftGroupVOList[0].let {
                    binding.recyclerView.horizontal().divider(
                        color(R.color.msg_color),
                        if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(4f) else com.blankj.utilcode.util.ConvertUtils.dp2px(4f)
                    ).bindData(
                        it.redEnvelopeGiftVOList,
                        R.layout.red_gift,
                        binder = RedEnvelopeGiftBinder
                    )
                }
            }
        } else {
            (binding.tvCoin.parent as View).visible()
            binding.tvCoin.text = redData.redEnvelopeShell.toString()
        }

        // 仍需等待时显示倒计时，结束后才可打开红包
        if (remainTime > 0 && waitTime > 0) {
            binding.redProgress.setWidth(if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(82f) else com.blankj.utilcode.util.ConvertUtils.dp2px(82f))
            binding.redProgress.setProgressColor(R.color.color_B59B65)
            binding.redProgress.setCircleBackgroundColor(R.color.color_8561FF)
            // Progress is the remaining share of the wait in percent, e.g. 30000 ms left of a
            // 60000 ms wait gives 50.
            binding.redProgress.setProgress((100 * remainTime / waitTime).toFloat())
            // Counts whole seconds, so 30500 ms left gives 30; the tick index is the number of
            // seconds still to wait.
            CountDownWorker(this,
                (remainTime / 1000).toInt(),
                onTick = { index ->
                    if (index == ZERO_VALUE) {
                        // At zero the open button is armed instead of updating the timer.
                        setupOpenClick(redData.id)
                    } else {
                        binding.tvTime.text =
                            com.blankj.utilcode.util.TimeUtils.millis2String((index * 1000).toLong(), "mm:ss")
                        // Recomputes the same percentage from seconds left, e.g. index 15 of a
                        // 60000 ms wait gives 25.
                        binding.redProgress.setProgress(((index * 1000).toFloat() / waitTime) * 100)
                    }
                }).start()
        } else {
            // No wait configured or none left, so the envelope can be opened at once.
            setupOpenClick(redData.id)
        }

    }

    /**
     * Hides the progress ring, subscribes to the claim result and shows the open button; the
     * result arrives only after a tap triggers the request below.
     */
    fun setupOpenClick(envelopeId: String?) {
        binding.redProgress.gone()
        redVM.redData.observe(this) { entity ->
            loadingDialog.dismiss()
            // A null result is ignored; a result with no id is shown as the no-award panel.
            if (entity != null) {
                if (entity.id == null) {
                    showResult(null)
                } else {
                    showResult(entity)
                }
            }
        }
        binding.ivOpen.visible()
        // Each tap shows the loading dialog and starts the claim; the observer above dismisses the
        // loading dialog when the result is posted.
        binding.ivOpen.click(2000) {
            loadingDialog.show()
            redVM.redData.launchAndSmartPost { getRed(this, envelopeId.orEmpty()) }
        }
    }

    fun showResult(getRedEntity: GetRedEntity?) {
        // The callback runs for every result, with or without an award, before the panel changes.
        resultCallback.invoke()
        binding.llOpenCover.gone()
        binding.rlOpenContent.visible()

        // Nothing received: the later text, a larger top margin, a dimmed icon and the no-award
        // label.
        if (getRedEntity == null) {
            binding.tvRedAwardTips.text = binding.tvRedAwardTips.string(R.string.common_later)
            binding.tvRedAwardTips.margin(topMargin = if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(26f) else com.blankj.utilcode.util.ConvertUtils.dp2px(26f))
            binding.tvRedAwardTips.setTextColor(Color.parseColor("#B59B65"))
            binding.ivAwardIcon.alpha = 0.5f
            binding.tvNoAward.visible()
            binding.llGift.gone()
        } else {
            binding.tvRedAwardTips.text = binding.tvRedAwardTips.string(R.string.common_result)
            binding.tvRedAwardTips.margin(topMargin = if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(16f) else com.blankj.utilcode.util.ConvertUtils.dp2px(16f))
            binding.tvRedAwardTips.setTextColor(Color.parseColor("#FF1D67"))
            binding.ivAwardIcon.alpha = 1f
            binding.tvNoAward.gone()
            binding.llGift.visible()
            // Gift results show the first received gift's image and its count after an X, e.g. 3
            // gives "X3".
            if (getRedEntity.redEnvelopeSubType == 22) {
                //礼物
                val result =
                    getRedEntity.redEnvelopeReceiveGiftsVOList
                if (!result.isNullOrEmpty()) {
                    result[0].let {
                        binding.ivGift.load(it.giftImg)
                        binding.tvRedCount.text =
                            StringBuilder().apply {
                                append('X')
                                append(it.receiveGiftCount)
                            }.toString()
                    }
                }
            } else {
                // Coin results show the received shell amount with the coin icon.
                binding.tvRedCount.text = getRedEntity.receiveShell.toString()
                binding.ivGift.setImageResource(R.mipmap.ic_light_coin)
            }
        }

        // Confirm only closes the popup; the claim state is cleared in onDismiss.
        binding.tvConfirm.click {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clears the claim-result state kept for this popup when it closes.
        redVM.redData.clearState(this)
    }
}
