/*
 * Handles choosing apply-for-mic mode: reports ApplyMic through the fragment's optional callback,
 * then marks the apply icon selected and the free icon unselected.
 */
package app.live.ui2

import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.MicViewModel

/** 申请上麦：回调+图标 */
internal class ApplyMicSelectAction(
    private val fragment: MicSettingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onAudioModeSelected?.invoke(MicViewModel.MicMode.ApplyMic)
        fragment.binding.ivFreeAudioMic.setImageResource(R.mipmap.default_no_select_r)
        fragment.binding.ivApplyAudioMic.setImageResource(R.mipmap.select_blue_r)
    }
}
