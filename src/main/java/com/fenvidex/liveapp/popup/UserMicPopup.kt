/*
 * Shows a bottom sheet listing the users waiting for the mic in the anchorman's room. The list
 * comes from one of two view models, and MicState.isAudioMode() picks which one. onCreate
 * registers two event-bus observers, builds the adapter and binds the state layout to the chosen
 * live data, then calls requestMic and setUpStatus. Each successful load writes the record count
 * into the title, diffs the new records against previousList and pushes them to the adapter.
 * previousList then holds the shown list for the next diff. The confirm button's label follows
 * MicState.userStatus.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.live.actions.UserMicObserver
import app.live.request.audioUserWaiting
import app.live.request.MicState
import app.live.request.micUserListCoroutine
import app.live.request.MicViewModel
import app.live.ui3.LevelHelper
import app.live.ui3.MicDiffCallback
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutUserMicPopupBinding
import com.fenvidex.liveapp.vm.MicViewModel as AudioLiveViewModel
import com.fenvidex.liveapp.vm.MMicInfo
import com.fenvidex.liveapp.vm.MicUserStatus
import com.fenvidex.liveapp.widget.LevelTextView
import com.fenvidex.liveapp.widget.SealUserAvatarView

class UserMicPopup(context: Context, enabled: Boolean, val anchormanId: String, val onButton: () -> Unit) :
    BottomPopupView(context) {
    /**
     * Holds the records shown now; each non-empty load replaces it with that load's records list.
     */
    var currentList = mutableListOf<MMicInfo>()
    /**
     * Starts empty, so the first non-empty load is diffed against nothing and every record comes
     * out as an insert.
     */
    var previousList = mutableListOf<MMicInfo>()
    private val micVM by lazy { getVM<MicViewModel>() }
    private val audioLiveVM by lazy { getVM<AudioLiveViewModel>() }
    private val binding by lazy { LayoutUserMicPopupBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.layout_user_mic_popup
    }
    override fun getPopupHeight(): Int {
        // Height is half of ScreenUtils.getScreenHeight(), truncated: 1920 gives 960.
        return (ScreenUtils.getScreenHeight() * 0.5f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // Both observers are tied to this popup's lifecycle. The codes 0 and 1 tell the two
        // events apart.
        LiveEventBus.get<Any>("RefreshMicInfo").observe(this, UserMicObserver(this, 0))
        LiveEventBus.get<Any>("CloseMicPop").observe(this, UserMicObserver(this, 1))
        mAdapter = UserMicAdapter(currentList)
        binding.refresh.recyclerView.vertical().adapter = mAdapter
        binding.refresh.stateLayout.config(
            emptyLayoutId = R.layout.layout_empty_list,
            emptyText = string(R.string.en3),
            retryAction = {
                requestMic()
            },
        )

        // The same isAudioMode check picks both the live data observed here and, inside onSuccess,
        // the one whose value is read.
        binding.refresh.stateLayout.observeState(this, if (MicState.isAudioMode()) audioLiveVM.micInfoList else micVM.mMicList, onSuccess = {
            (if (MicState.isAudioMode()) audioLiveVM.micInfoList else micVM.mMicList).value?.let { out ->
                binding.tvTitle.text = buildString {
                    append("Waiting List （").append(out.records.size).append("）")
                }
                // An empty result shows the empty layout and leaves currentList and previousList
                // as they were.
                if (out.records.isEmpty()) {
                    binding.refresh.stateLayout.showEmpty()
                } else {
                    currentList = out.records as MutableList<MMicInfo>
                    // The second argument turns on move detection, so rows that MicDiffCallback
                    // matches between the two lists can be reported as moves.
                    val diffResult = DiffUtil.calculateDiff(MicDiffCallback(previousList, currentList), true)
                    diffResult.dispatchUpdatesTo(mAdapter)
                    mAdapter.setData(currentList)
                    // The next load is then diffed against what is on screen now.
                    previousList = currentList
                }
            }
        })
        requestMic()
        setUpStatus()
    }
    lateinit var mAdapter: com.lxj.easyadapter.EasyAdapter<MMicInfo>
    fun setUpStatus() {
        binding.btnConfirm.apply {
            // InMic and EnterWait each have their own label; every other status gets the en58
            // label.
            text = when (MicState.userStatus) {
                MicUserStatus.InMic -> string(R.string.en65)
                MicUserStatus.EnterWait -> string(R.string.en67)
                else -> string(R.string.en58)
            }
        }.click {
            // onButton runs first and the popup closes after it.
            onButton()
            dismiss()
        }

    }

    /**
     * Both branches post into the live data observed in onCreate, so the title and list update
     * through onSuccess; the empty-state retry calls this again.
     */
    fun requestMic() {
        if (MicState.isAudioMode()) {
            audioLiveVM.micInfoList.launchAndSmartPost(block = { audioUserWaiting(anchormanId) })
        } else {
            micVM.mMicList.launchAndSmartPost(block = { micUserListCoroutine(anchormanId) })
        }
    }
    class UserMicAdapter(list: List<MMicInfo>) :
        com.lxj.easyadapter.EasyAdapter<MMicInfo>(list, R.layout.item_user_mic) {
        override fun bind(holder: com.lxj.easyadapter.ViewHolder, item: MMicInfo, position: Int) {
            holder.getView<TextView>(R.id.tvName).text = item.name
            // The number shown is the adapter position plus one, so position 0 shows "1." and
            // position 2 shows "3.".
            holder.getView<TextView>(R.id.tvAutoUp).text = "${holder.adapterPosition + 1}."
            holder.getView<LevelTextView>(R.id.tvLevel).applyLevel(
                item.userGrade ?: 0,
                item.userDan ?: 0,
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(14f) else ConvertUtils.dp2px(14f),
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(2f) else ConvertUtils.dp2px(2f)
            )
            holder.getView<ImageView>(R.id.iv_nobility).apply {
                // A null nobilityGrade counts as 0, so the icon is hidden unless the grade is
                // above zero.
                if ((item.nobilityGrade ?: 0) > 0) {
                    setImageResource(LevelHelper.levelIcon((item.nobilityGrade ?: 0)))
                    visible()
                } else {
                    gone()
                }
            }
            holder.getView<ImageView>(R.id.iv_sex)
                .apply {
                    setImageResource(
                        when (item.sex) {
                            // Only the value 1 picks the girl icon; null, 0 and any other value
                            // pick the boy icon.
                            1 -> R.drawable.gender_girl
                            else -> R.drawable.gender_boy
                        }
                    )
                }

            holder.getView<ImageView>(R.id.hometownIcon).setImageResource(item.getAppRoleNumIcon())
            holder.getView<SealUserAvatarView>(R.id.avatarView).setUp(
                avatar = item.avatar,
                crown = item.userDecorationsVO?.avatarDecorateResourceUrl,
                size = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(36f) else ConvertUtils.dp2px(36f),
                showGold = item.isGoodNumber,
                showAgent = item.isAgent,
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
