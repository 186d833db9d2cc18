/*
 * Builds a page for sending one of three red envelope kinds, chosen by the "Type" argument, and
 * fills it from the matching entry of the red list held in AppVM. NormalRed and SuperRed show
 * count and amount inputs prefilled from that entry's lower limits. SuperRedGift instead shows a
 * single-choice grid of gift groups. A header shows the current user from AppVM.userLiveData, and
 * two toggles pick the send timing. The send button passes groupId, selectedRed, the timing and
 * the input text to SendRedPackTask through viewModel.loading, whose results initData routes to a
 * shared observer.
 */
package app.liveroom

import android.annotation.SuppressLint
import android.os.Bundle
import app.live.ui3.NumberFormats
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentSendRedBackBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.live.ui3.LevelHelper
import app.live.request.SendRedPackTask
import com.lxj.androidktx.core.load
import com.fenvidex.liveapp.popup.RedHelpPopup
import com.fenvidex.liveapp.vm.RedEntity
import com.fenvidex.liveapp.vm.RedEnvelopeGiftGroupVO
import app.live.ui3.loadSvgaAnimation
import app.live.request.AppVM
import app.live.request.RedViewModel

class SendRedBackFragment : PagerLazyFragment<FragmentSendRedBackBinding>() {
    /**
     * Only the SuperRedGift branch assigns this id, so for the other two kinds it stays empty when
     * SendRedPackTask receives it.
     */
    var groupId: String = ""

    companion object {
        /**
         * The kind is stored under "Type" and read back by redType. A value other than the three
         * kinds matches no when branch, so the inputs keep their layout defaults.
         */
        fun newInstance(type: String) = SendRedBackFragment().apply {
            arguments = Bundle().apply {
                putString("Type", type)
            }
        }
    }

    private val viewModel by lazy {
        getVM(RedViewModel::class.java)
    }

    /**
     * This is empty when no arguments were set, and an empty kind matches none of the when
     * branches.
     */
    private val redType by lazy {
        arguments?.getString("Type").orEmpty()
    }

    /**
     * This is null when redList is null or has no entry of the wanted subtype. In that case the
     * tips and inputs fall back to 0 and the id sent is empty.
     */
    var selectedRed: RedEntity? = null
    /**
     * The value is read once, on first access, so later changes to AppVM.redListLiveData are not
     * seen here. It may also be null.
     */
    val redList by lazy {
        AppVM.redListLiveData.value
    }

    override fun initData() {
        // Results of the send request that are posted to viewModel.loading are handled by
        // LiveEventObserver.closeRedPopObserver.
        viewModel.loading.observe(this, LiveEventObserver.closeRedPopObserver)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.stateLayout.showLoading()
        when (redType) {
            "NormalRed" -> {
                // Subtype 11 is the entry used for this kind. For example, countLowerLimit 5 and
                // shellLowerLimit 1000 prefill the count field with "5" and the amount field with
                // "1000".
                selectedRed = redList?.firstOrNull { it.redEnvelopeSubType == 11 }
                binding.llInput.visible()
                binding.recyclerView.gone()
                binding.ivRedIcon.setImageResource(R.mipmap.bg_money_normal)
                // The first tip takes only the lower amount limit, and red_back_tip takes the
                // lower and upper count limits.
                binding.tvTips.text = String.format(string(R.string.str_red_bag_gift_tips), selectedRed?.shellLowerLimit ?: 0)
                binding.tvTips2.text = String.format(string(R.string.red_back_tip), selectedRed?.countLowerLimit ?: 0, selectedRed?.countUpperLimit ?: 0)
                binding.tvTips3.text = string(R.string.send_red_tips_1)
                binding.etRedNum.setText((selectedRed?.countLowerLimit ?: 0).toString())
                binding.etRedPrice.setText((selectedRed?.shellLowerLimit ?: 0).toString())
                // This background swap runs after 250 ms. The second when below also makes the
                // same swap immediately.
                postDelay(250) {
                    binding.ivBgNormal.visible()
                    binding.ivBgSuper.gone()
                }
            }

            "SuperRed" -> {
                selectedRed = redList?.firstOrNull { it.redEnvelopeSubType == 21 }
                binding.llInput.visible()
                binding.recyclerView.gone()
                binding.ivRedIcon.setImageResource(R.mipmap.bg_money_super)
                binding.tvTips.text = String.format(string(R.string.str_red_bag_gift_tips), selectedRed?.shellLowerLimit ?: 0)
                binding.tvTips2.text = String.format(string(R.string.red_back_tip), selectedRed?.countLowerLimit ?: 0, selectedRed?.countUpperLimit ?: 0)
                binding.tvTips3.text = string(R.string.send_red_tips)
                binding.etRedNum.setText((selectedRed?.countLowerLimit ?: 0).toString())
                binding.etRedPrice.setText((selectedRed?.shellLowerLimit ?: 0).toString())
                postDelay(250) {
                    binding.ivBgNormal.gone()
                    binding.ivBgSuper.visible()
                }
            }

            "SuperRedGift" -> {
                // The manual inputs are hidden for this kind, but their current text is still sent
                // with the task.
                binding.llInput.gone()
                binding.recyclerView.visible()
                binding.ivRedIcon.setImageResource(R.mipmap.bg_money_gift)
                binding.tvTips3.text = string(R.string.send_red_tips)
                postDelay(250) {
                    binding.ivBgNormal.gone()
                    binding.ivBgSuper.visible()
                }
                selectedRed = redList?.firstOrNull { it.redEnvelopeSubType == 22 }
                selectedRed?.let {
                    // The first gift group is preselected and its id stored, so sending without
                    // tapping any item still sends that group.
                    it.redEnvelopeGiftGroupVOList[0].isSelected = true
                    groupId = it.redEnvelopeGiftGroupVOList[0].id.orEmpty()
                    binding.recyclerView.divider(
                        color(R.color.color_f1f1f1),
                        if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
                            com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(4f)
                        } else {
                            com.blankj.utilcode.util.ConvertUtils.dp2px(4f)
                        }
                    ).bindData<RedEnvelopeGiftGroupVO>(
                        it.redEnvelopeGiftGroupVOList,
                        R.layout.item_red_gift_back,
                        { holder, item, _ ->
                            holder.itemView.apply {
                                findViewById<ImageView>(R.id.ivGift).load(item.giftImg.orEmpty())
                                // A null groupShell is shown as 0.
                                findViewById<TextView>(R.id.tvPrice).text = NumberFormats.formatInt(item.groupShell ?: 0)
                                // The flIcCircle view marks the selected group. It is shown or
                                // hidden on every bind, so recycled rows do not keep a stale mark.
                                if (item.isSelected) {
                                    findViewById<View>(R.id.flIcCircle).visible()
                                } else {
                                    findViewById<View>(R.id.flIcCircle).gone()
                                }
                            }
                            holder.itemView.click { _ ->
                            // select the clicked gift group and remember its id for sending
                            groupId = item.id.orEmpty()
                            // Selection stays single: every flag is cleared, the tapped item is
                            // set, and then the whole list is redrawn.
                            it.redEnvelopeGiftGroupVOList.forEach { group ->
                                group.isSelected = false
                            }
                            item.isSelected = true
                            binding.recyclerView.adapter?.notifyDataSetChanged()
                            }
                        }
                    )
                }
            }
        }

        // The header is filled only when user data is already loaded; otherwise its views keep
        // their layout defaults.
        AppVM.userLiveData.value?.let { user ->
            binding.sealAvatar.setUp(
                user.avatar,
                user.userDecorationsVO?.avatarDecorateResourceUrl,
                if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
                    com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(36f)
                } else {
                    com.blankj.utilcode.util.ConvertUtils.dp2px(36f)
                },
                user.isGoodNumber, user.isAgent,
            )
            // The badge shows the nobilityGrade icon only when isGrade is true, with a null grade
            // treated as 0.
            if (user.isGrade) {
                binding.ivBadge.visible()
                binding.ivBadge.setImageResource(LevelHelper.levelIcon(user.nobilityGrade ?: 0))
            } else {
                binding.ivBadge.gone()
            }

            binding.tvLevel.applyLevel(
                user.userGrade ?: 0, user.userDan ?: 0,
                if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
                    com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(12f)
                } else {
                    com.blankj.utilcode.util.ConvertUtils.dp2px(12f)
                }
            )
            binding.tvName.setup(user.name, null, null, null, null, false)
            binding.tvDesc.setup("Boss telah kasih angpao di Live Room", null, null, null, null, false)
        }

        // This switch sets the backgrounds right away. It also starts an SVGA animation for the
        // two super kinds only; NormalRed gets none.
        when (redType) {
            "NormalRed" -> {
                binding.ivBgNormal.visible()
                binding.ivBgSuper.gone()
            }

            "SuperRed" -> {
                binding.ivBgNormal.gone()
                binding.ivBgSuper.visible()
                binding.ivRightIcon.loadSvgaAnimation("svga/super_money.svga")
            }

            "SuperRedGift" -> {
                binding.ivBgNormal.gone()
                binding.ivBgSuper.visible()
                binding.ivRightIcon.loadSvgaAnimation("svga/super_gift.svga")
            }
        }

        // Five-minute timing is the default. The two click handlers below keep exactly one timing
        // option selected.
        binding.ivSelectFiveMin.isSelected = true
        binding.llFive.click {
            binding.ivSelectFiveMin.isSelected = true
            binding.ivSelectNow.isSelected = false
        }

        binding.llNow.click {
            binding.ivSelectNow.isSelected = true
            binding.ivSelectFiveMin.isSelected = false
        }

        binding.tvSendRed.click {
            // The timing code is 1 when "now" is selected and 2 otherwise, which means the
            // five-minute option.
            val time = if (binding.ivSelectNow.isSelected) 1 else 2
            // This clears the selection flags stored on the subtype 22 entry of the shared list.
            // The chosen group is already held in groupId, so the task still receives it.
            redList?.firstOrNull { it.redEnvelopeSubType == 22 }?.redEnvelopeGiftGroupVOList?.forEach {
                it.isSelected = false
            }
            //发红包
            viewModel.loading.launchAndSmartPost { SendRedPackTask(groupId, time, selectedRed?.id.orEmpty(), binding.etRedNum.text.toString(), binding.etRedPrice.text.toString()).send(this) }
        }

        binding.ivHelp.click {
            // The help popup is built with a fresh PopupInfo and shown directly each time the icon
            // is tapped.
            val popupInfo = PopupInfo()
            val popupView: BasePopupView = RedHelpPopup(requireContext())
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }
}
