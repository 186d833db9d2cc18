/*
 * Handles choosing free-mic mode: reports FreeMic through the fragment's optional callback, then
 * marks the free icon selected and the apply icon unselected, mirroring ApplyMicSelectAction.
 */
package app.live.ui2

import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.MicViewModel

/** 自由麦：回调+图标 */
internal class FreeMicSelectAction(
    private val fragment: MicSettingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onAudioModeSelected?.invoke(MicViewModel.MicMode.FreeMic)
        fragment.binding.ivFreeAudioMic.setImageResource(R.mipmap.select_blue_r)
        fragment.binding.ivApplyAudioMic.setImageResource(R.mipmap.default_no_select_r)
    }
}
