/*
 * Builds the mic settings panel, which holds mic layouts, room backgrounds and, in audio rooms,
 * the mic mode switches. initData binds the layout list, attaches MicSettingObserver instances to
 * two background lists in two different view models, and then requests one of those lists unless
 * backgrounds are locked. initView shows the audio-only mode switches and routes each tap through
 * a MicTipsBottomPopup. bindRoomBackList marks the current background and fills a four-column
 * grid. The binder and action classes each receive this fragment, and choices reach the host
 * through the nullable callback properties.
 */
package app.live.ui2

import android.view.View
import android.widget.ImageView
import app.live.request.audioRoomBg
import app.live.request.MicManager
import app.live.request.MicViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.height
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentMicSettingBinding
import com.fenvidex.liveapp.popup.MicTipsBottomPopup
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.MicLayout
import com.fenvidex.liveapp.vm.MicLayoutStatus
import com.fenvidex.liveapp.vm.RoomBackItem

class MicSettingFragment : PagerLazyFragment<FragmentMicSettingBinding>() {

    /**
     * This MicViewModel comes from app.live.request, not from the vm package used below, and the
     * two share a simple name. Both are created lazily on first use.
     */
    private val roomViewModel by lazy { getVM(MicViewModel::class.java) }

    private val micViewModel by lazy { getVM(com.fenvidex.liveapp.vm.MicViewModel::class.java) }

    /**
     * MicLayoutSelectAction calls this with the layout's layoutStatus as a string. If the host
     * never sets it, the selection is dropped.
     */
    var onLayoutSelected: ((layout: String) -> Unit)? = null

    var onRoomBackSelected: ((bg: String) -> Unit)? = null

    var onAudioModeSelected: ((mode: com.fenvidex.liveapp.vm.MicViewModel.MicMode) -> Unit)? = null

    override fun initData() {

        // Under MicManager.isAudioRoom() the five audio layouts go into a four-column vertical grid.
        // Otherwise the six video layouts with icons and labels form one horizontal row.
        if (MicManager.isAudioRoom()) {
            // The gap is 12 pt on tablets and 12 dp elsewhere, matching the other dividers in this
            // file.
            binding.recyclerViewLayout
                .vertical(4)
                .divider(color(R.color.c_EEEEEE), if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f))
                .bindData<MicLayout>(arrayListOf<MicLayout>().apply {
                    // The order of these adds is the display order. Audio entries carry only a
                    // status and are drawn by MicLayoutBinder2 into item_mic_layout.
                    add(MicLayout(MicLayoutStatus.AudioFour))
                    add(MicLayout(MicLayoutStatus.AudioSix))
                    add(MicLayout(MicLayoutStatus.AudioEight))
                    add(MicLayout(MicLayoutStatus.AudioTen))
                    add(MicLayout(MicLayoutStatus.AudioTwelve))
                }, R.layout.item_mic_layout, null, MicLayoutBinder2(this))
        } else {
            binding.recyclerViewLayout
                .horizontal()
                .divider(color(R.color.c_EEEEEE), if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(28f) else ConvertUtils.dp2px(28f))
                .bindData<MicLayout>(arrayListOf<MicLayout>().apply {
                    // Video entries also carry an icon and a hard-coded label, and they are drawn
                    // by MicLayoutBinder into item_layout_setting.
                    add(MicLayout(MicLayoutStatus.Default, R.mipmap.ic_mic_layout_default, "普0"))
                    add(MicLayout(MicLayoutStatus.VideoFourA, R.mipmap.ic_mic_layout_video_four_a, "四人A"))
                    add(MicLayout(MicLayoutStatus.VideoFourB, R.mipmap.ic_mic_layout_video_four_b, "四人B"))
                    add(MicLayout(MicLayoutStatus.VideoSixA, R.mipmap.ic_mic_layout_video_six_a, "六人A"))
                    add(MicLayout(MicLayoutStatus.VideoSixB, R.mipmap.ic_mic_layout_video_six_b, "六人B"))
                    add(MicLayout(MicLayoutStatus.VideoNine, R.mipmap.ic_mic_layout_video_nine, "九人"))
                }, R.layout.item_layout_setting, null, MicLayoutBinder(this))
        }

        // Both observers are attached whatever the room type, but only one of these lists is
        // requested below. The tags 0 and 1 tell the observers apart, and both are tied to this
        // fragment's lifecycle.
        roomViewModel.roomBackList.observe(this, MicSettingObserver(this, 0))
        micViewModel.roomBackItems.observe(this, MicSettingObserver(this, 1))

        // When MicManager.isRoomBackLocked() is true, no background list is requested and the title is hidden.
        if (!MicManager.isRoomBackLocked()) {
            // Audio rooms fetch through micViewModel.roomBackItems with audioRoomBg(). Video rooms
            // go through roomViewModel.loadRoomBackList().
            if (MicManager.isAudioRoom()) {
                //请求房间背景
                micViewModel.roomBackItems.launchAndSmartPost(false, false, { audioRoomBg() })
            } else {
                //请求房间背景
                roomViewModel.loadRoomBackList()
            }
            binding.tvBackTitle.visible()
        } else {
            binding.tvBackTitle.gone()
        }
    }

    override fun initView() {

        if (MicManager.isAudioRoom()) {
            binding.llAudio.visible()
            // Exactly one switch shows as open. FreeMic opens the free switch, and any other mode
            // opens the apply switch.
            if (AudioRoomState.micMode == com.fenvidex.liveapp.vm.MicViewModel.MicMode.FreeMic) {
                binding.ivFreeAudioMic.setImageResource(R.mipmap.ic_switch_open)
                binding.ivApplyAudioMic.setImageResource(R.mipmap.ic_switch_close)
            } else {
                binding.ivFreeAudioMic.setImageResource(R.mipmap.ic_switch_close)
                binding.ivApplyAudioMic.setImageResource(R.mipmap.ic_switch_open)
            }
            // A tap does not change the mode directly. It shows a popup with the same tip text and
            // passes it the matching action built on this fragment.
            binding.llFree?.click {
                XPopup.Builder(requireContext())
                    .asCustom(MicTipsBottomPopup(requireContext(), string(R.string.live_text2671), FreeMicSelectAction(this@MicSettingFragment)))
                    .show()
            }
            binding.llApply?.click {
                XPopup.Builder(requireContext())
                    .asCustom(MicTipsBottomPopup(requireContext(), string(R.string.live_text2671), ApplyMicSelectAction(this@MicSettingFragment)))
                    .show()
            }

        }
    }

    /**
     * 绑定房间背景列表
     */
    fun bindRoomBackList(items: List<RoomBackItem>) {
        // Only the first match is marked. If MicManager.backgroundId is set, the match is by id. Otherwise it
        // is the item with isDefault 1, where null counts as 0. If nothing matches, no item starts
        // selected.
        items.find {
            // The flag is set on the caller's own items, and other items are not cleared, so any
            // isSelected already true stays true.
            if (MicManager.backgroundId != null) {
                MicManager.backgroundId == it.id
            } else {
                (it.isDefault ?: 0) == 1
            }
        }?.isSelected = true

        // Each cell's height is a quarter of the screen width times 1.5, with integer division
        // first. For example, a width of 1081 gives 270, and 270 × 1.5 is 405 px.
        binding.recyclerViewRoomBg
            .vertical(4)
            .divider(color(R.color.c_EEEEEE), if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else ConvertUtils.dp2px(8f))
            .bindData<RoomBackItem>(items, R.layout.item_room_background, { holder, item, _, payloads ->
                if (payloads.isNotEmpty()) {
                    // When a payload is present, only the check mark is refreshed from isSelected,
                    // so the image is not reloaded. With no payloads this lambda does nothing, and
                    // the full binding lambda below does the work.
                    holder.getView<ImageView>(R.id.ivSelected).visibility =
                        if (item.isSelected) View.VISIBLE else View.GONE
                }
            }, { holder, item, _ ->
                holder.itemView.height((ScreenUtils.getScreenWidth() / 4 * 1.5).toInt())

                holder.getView<ImageView>(R.id.ivRoomBack).load(item.iconUrl, isCenterCrop = true)
                holder.getView<ImageView>(R.id.ivSelected).visibility =
                    if (item.isSelected) View.VISIBLE else View.GONE

                // A tap hands this item and the fragment to MicTipsCheckAction.
                holder.itemView.click(action = MicTipsCheckAction(this@MicSettingFragment, item))
            })
    }
}
