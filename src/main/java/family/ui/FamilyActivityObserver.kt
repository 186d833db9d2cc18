/*
 * Reacts to view-model updates for the family screen, with the constructor's type choosing one of
 * three branches. Branch 0 takes a FamilyInfo, fills the header, derives icon, background and
 * experience values from the grade into a FamilyLevelEntity, sizes the progress bar, and then
 * starts three member and rank requests. Branch 1 binds a member list to the group list with
 * GroupItemBinder, and any other type binds to the family group list with FamilyGroupItemBinder.
 * Branch 0 writes activity.groupUid first and the requests read it, so that assignment must stay
 * ahead of them.
 */
package family.ui

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.family.FamilyActivity
import com.fenvidex.liveapp.vm.FamilyGroupRankRequest
import com.fenvidex.liveapp.vm.FamilyUserRankRequest
import com.fenvidex.liveapp.vm.FamilyVM
import com.fenvidex.liveapp.vm.getFamilyMembers

class FamilyActivityObserver(val activity: FamilyActivity, val type: Int): Observer<Any?> {
    // type selects which of the activity's observed values this instance handles
    override fun onChanged(results: Any?) {
        when (type) {
            // A null value skips the whole branch, while a non-null value of another type makes
            // the cast throw.
            0 -> (results as FamilyVM.FamilyInfo?)?.let { info ->
                val patriarchId = info.patriarchId
                activity.groupUid = patriarchId
                activity.binding.ivBackAvatar.load(info.familyImg)
                activity.binding.ivHexAvatar.load(info.familyImg, 2131624071)
                activity.binding.tvFamilyName.text = info.familyNickname
                activity.binding.tvFamilyDes.text = info.familyIntorduce

                val familyExp = info.empirical
                val familyLevel = info.familyGrade
                val nextLevelExp = info.currentLevelExp
                val exp = familyExp.toLong()
                // A currentLevelExp string that does not parse as a number falls back to 1, so the
                // ratio below still has a divisor.
                val levelExp = nextLevelExp.toLongOrNull() ?: 1L

                // Only the listed grade codes get their own icon; any other code, 13 included,
                // takes the else value.
                val gradeIcon = when (familyLevel) {
                    11 -> 2131624346
                    12 -> 2131624347
                    21 -> 2131624349
                    22 -> 2131624350
                    23 -> 2131624351
                    31 -> 2131624352
                    32 -> 2131624353
                    33 -> 2131624354
                    41 -> 2131624355
                    42 -> 2131624356
                    43 -> 2131624357
                    51 -> 2131624358
                    52 -> 2131624359
                    53 -> 2131624360
                    else -> 2131624348
                }
                // icon of the tier that the grade leads into; none for the top grade
                val nextTierIcon = when (familyLevel) {
                    11, 12 -> 2131624340
                    13, 21, 22 -> 2131624341
                    23, 31, 32 -> 2131624342
                    33, 41, 42 -> 2131624343
                    43, 51, 52 -> 2131624344
                    else -> 0
                }
                // A group outside 1..5 reuses the icon of group 1.
                val tierIcon = when (FamilyVM.getFamilyLevelGroup(familyLevel)) {
                    1 -> 2131624368
                    2 -> 2131624369
                    3 -> 2131624370
                    4 -> 2131624371
                    5 -> 2131624372
                    else -> 2131624368
                }
                val tier = FamilyVM.getFamilyLevelGroup(familyLevel)
                // Grades 12 to 53 carry a fixed value here, while 11 and any unlisted grade get 0;
                // the bar below is sized from levelExp, not from this value.
                val gradeExp = when (familyLevel) {
                    12 -> 6000000L
                    13 -> 12000000L
                    21 -> 16000000L
                    22 -> 20000000L
                    23 -> 40000000L
                    31 -> 80000000L
                    32 -> 120000000L
                    33 -> 160000000L
                    41 -> 200000000L
                    42 -> 240000000L
                    43 -> 300000000L
                    51 -> 360000000L
                    52 -> 420000000L
                    53 -> 500000000L
                    else -> 0L
                }
                val gradeName = FamilyVM.getFamilyLevelName(familyLevel)
                val displayTier = FamilyVM.getFamilyLevelGroup(familyLevel)
                // For example, 3000000 experience against a currentLevelExp of "6000000" gives
                // 0.5, a half-full bar.
                val weight = exp.toFloat() / levelExp
                // Only grade 53 hides the blank filler; once it is GONE, the LinearLayout gives
                // all the free space to the exp view, so the bar shows full.
                val showBlank = familyLevel != 53
                val tierBackground = when (FamilyVM.getFamilyLevelGroup(familyLevel)) {
                    1 -> 2131231118
                    2 -> 2131231119
                    3 -> 2131231120
                    4 -> 2131231121
                    5 -> 2131231122
                    else -> 0
                }
                val tierContent = when (FamilyVM.getFamilyLevelGroup(familyLevel)) {
                    1 -> 2131231112
                    2 -> 2131231113
                    3 -> 2131231114
                    4 -> 2131231115
                    5 -> 2131231116
                    else -> 0
                }
                val familyInfo = FamilyVM.FamilyLevelEntity(
                        tier,
                        gradeExp,
                        levelExp,
                        gradeName,
                        displayTier,
                        gradeIcon,
                        nextTierIcon,
                        tierIcon,
                        weight,
                        showBlank,
                        tierBackground,
                        tierContent
                )

                activity.binding.tvFamilyCurrentName.text = familyInfo.name
                activity.binding.ivFamilyCurrentLevel.load(familyInfo.currentDetailIcon)
                activity.binding.ivSmall.load(familyInfo.progressIcon)
                activity.binding.ivNextLevel.load(familyInfo.nextDetailIcon)
                activity.binding.tvExp.text = "${familyExp}/${nextLevelExp}"

                activity.binding.viewBlank.visibility = when {
                    familyInfo.showBlankView -> View.VISIBLE
                    else -> View.GONE
                }
                val viewBlankLayoutParams =
                        activity.binding.viewBlank.layoutParams as LinearLayout.LayoutParams
                // The filler and the exp view split the row by weight: a weightRito of 0.25 gives
                // the exp view 0.25 and the filler 0.75, a quarter-full bar.
                viewBlankLayoutParams.weight = 1 - familyInfo.weightRito
                // Assigning the params back makes the view request a new layout with the changed
                // weight.
                activity.binding.viewBlank.layoutParams = viewBlankLayoutParams

                val expViewLayoutParams =
                        activity.binding.viewCurrentExp.layoutParams as LinearLayout.LayoutParams
                expViewLayoutParams.weight = familyInfo.weightRito
                activity.binding.viewCurrentExp.layoutParams = expViewLayoutParams

                // A tier outside 1..5 yields 0 here, and setBackgroundResource(0) clears the
                // background.
                activity.binding.rlLevel.setBackgroundResource(familyInfo.bgColor)
                activity.binding.viewCurrentExp.setBackgroundResource(familyInfo.contentColor)

                // These requests read the groupUid set above from patriarchId, and the member list
                // also uses the activity's selectedTab and memberLimit.
                activity.viewModel.anchormanList.launchAndSmartPost {
                        getFamilyMembers(
                                activity.groupUid,
                                activity.selectedTab,
                                activity.memberLimit
                        )}
                activity.viewModel.searchResults.launchAndSmartPost {
                        FamilyGroupRankRequest(activity.groupUid).fetch() }
                activity.viewModel.memberList.launchAndSmartPost {
                        FamilyUserRankRequest(
                                activity.groupUid
                        ).fetch() }

            }
            // Item spacing is 10 pt through AdaptScreenUtils on tablets and 10 dp elsewhere, and
            // the list is laid out horizontally.
            1 -> {
                (results as List<FamilyVM.FamilyMemberEntity>?)?.let{ data ->
                    activity.binding.recyclerViewGroup.divider(
                            activity.getColor(R.color.color_F2F2F2),
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f) else ConvertUtils.dp2px(10f)
                    ).horizontal().bindData(data, 2131493116,
                            bindFn = FamilyActivity.GroupItemBinder(activity))
                }
            }
            else -> (results as List<FamilyVM.FamilyMemberEntity>?)?.let { model ->
                when {
                    // The member section is only made visible here, never hidden, so an empty list
                    // leaves it as it was, yet that empty list is still bound below.
                    model.isNotEmpty() -> {
                        activity.binding.llGroupMember.visible()
                    }
                }
                activity.binding.recyclerViewFamilyGroup.divider(
                        activity.getColor(R.color.color_F2F2F2),
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f) else ConvertUtils.dp2px(10f)
                ).horizontal().bindData(model, 2131493116,
                        bindFn = FamilyActivity.FamilyGroupItemBinder(activity))
            }
        }
    }
}
