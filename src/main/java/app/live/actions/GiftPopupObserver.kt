/*
 * One Observer class serves several GiftPopup LiveData streams. The kind given at construction
 * picks the branch for every value, and any unlisted kind falls to the backpack selection branch.
 * Branches write straight into GiftPopup fields and its view binding. Kind 0 builds the gift pager
 * once and schedules the first tab or gift choice, while kind 8 and the default branch keep
 * selectGift and selectBack from both being set.
 */
package app.live.actions

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.toJson
import com.fenvidex.liveapp.popup.GiftPopup
import com.fenvidex.liveapp.popup.GiftPopup.InitialGiftSelector
import com.fenvidex.liveapp.popup.GiftPopup.TabSelectRunnable
import com.fenvidex.liveapp.vm.BackpackEntity
import com.fenvidex.liveapp.vm.Gift
import com.fenvidex.liveapp.vm.GiftGroup
import com.fenvidex.liveapp.vm.GradeInfo
import com.fenvidex.liveapp.vm.WalletInfo
import com.squareup.moshi.JsonReader
import okio.Buffer
import app.live.ui2.BackpackPagerFragment
import app.live.ui2.GiftPagerFragment
import app.live.ui3.NumberFormats
import app.live.request.AppVM

/** LiveData observers for GiftPopup. */
class GiftPopupObserver<T>(val popup: GiftPopup, val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                val list = value as ArrayList<GiftGroup>?
                if (list.isNullOrEmpty()) return
                val binding = popup.binding
                // The pager is built only once, so group lists that arrive after it has children
                // are ignored.
                if (binding.giftPager.childCount > 0) {
                    return
                }
                val fragments = list.map {
                    GiftPagerFragment().apply {
                        arguments = Bundle().apply { putSerializable("giftGroup", it) }
                    }
                }.toCollection(ArrayList<Fragment>())
                val packId = popup.packId
                fragments.add(BackpackPagerFragment().apply {
                    arguments = Bundle().apply { putString("PACK_ID", packId) }
                })
                val pager = binding.giftPager
                val activity = popup.context as FragmentActivity
                pager.bindFragment(activity.supportFragmentManager, fragments)
                // Appends a Backpack entry to the observed list so titles match fragments one for
                // one: three groups give four fragments and four titles.
                list.add(
                    GiftGroup(
                        groupTitle = "Backpack"
                    )
                )
                binding.slidingTabLayout.setViewPager(
                    popup.binding.giftPager, list.map { it.groupTitle }.toTypedArray()
                )
                // Selection is posted 500 ms later, after the pager and tabs are set up; a
                // non-empty packId uses TabSelectRunnable, otherwise InitialGiftSelector gets the
                // groups and fragments.
                if (packId.isNotEmpty()) {
                    popup.postDelayed(TabSelectRunnable(popup), 500)
                } else {
                    popup.postDelayed(InitialGiftSelector(list, fragments, popup), 500)
                }
            }
            1, 2 -> {
                value?.let {
                    popup.hasSendGift = true
                    popup.userVM.refresh()
                    // Round-trips the result through JSON to read it as a SendGift
                    val buffer = Buffer()
                    buffer.writeUtf8(it.toJson() ?: "")
                    val reader = JsonReader.of(buffer)
                    reader.isLenient = true
                    // Lenient reading accepts JSON the strict parser would reject; a null parse
                    // result is dropped without calling onSendGiftResult.
                    val json = popup.liveVM.sendGiftAdapter.fromJson(reader)
                    if (json != null) {
                        popup.onSendGiftResult(json)
                    }
                }
            }
            3 -> {
                (value as WalletInfo?)?.let {
                    popup.binding.tvBalance.text = NumberFormats.formatLong(it.accountBalance)
                }
            }
            // Experience is divided by 100 and truncated: a current value of 2,350 with a
            // next-level gap of 1,650 gives max 40 and progress 23.
            4 -> {
                (value as GradeInfo?)?.let { gradeInfo ->
                    popup.binding.pbExp.max = gradeInfo.currentExperience
                        .plus(gradeInfo.nextLevelDiff)
                        .div(100)
                        .toInt()
                    // The animated setProgress(int, boolean) overload exists only from API 24, so
                    // older versions set progress without animation.
                    if (Build.VERSION.SDK_INT >= 24) {
                        popup.binding.pbExp.setProgress(gradeInfo.currentExperience.div(100).toInt(), true)
                    } else {
                        popup.binding.pbExp.progress = gradeInfo.currentExperience.div(100).toInt()
                    }
                }
            }
            5 -> {
                // Kinds 5 and 6 cast to a non-null Gift, so their streams need to emit non-null
                // values.
                val gift = value as Gift
                popup.onGiftLinkResult(gift)
            }
            6 -> {
                val gift = value as Gift
                popup.onGiftRedPack(gift)
            }
            7 -> {
                // Ignores the emitted value and reads the current user from AppVM, with 0 for a
                // missing level or dan; the text size uses pt on tablets and dp elsewhere.
                val info = AppVM.userLiveData.value
                popup.binding.tvLevel.applyLevel(
                    level = info?.userGrade ?: 0,
                    dan = info?.userDan ?: 0,
                    size = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f) else ConvertUtils.dp2px(10f)
                )
            }
            8 -> {
                popup.selectGift = value as Gift
                // Selecting an effect gift resets the count to 1.
                if (popup.selectGift?.isEffectGift == true) {
                    popup.giftNum = "1"
                }
                popup.binding.tvGiftCount.text = popup.giftNum.toString()
                // Clearing the backpack choice leaves one selection active, and the default branch
                // does the reverse.
                popup.selectBack = null
            }
            else -> {
                popup.selectBack = value as BackpackEntity
                if (popup.selectBack?.isEffectGift() == true) {
                    popup.giftNum = "1"
                }
                popup.binding.tvGiftCount.text = popup.giftNum.toString()
                popup.selectGift = null
            }
        }
    }
}
