/*
 * Shows level progress for two kinds of grade: tab 0 shows the user grade and tab 1 the anchor
 * grade. initData subscribes to the user, user-grade and anchor-grade LiveData and then starts
 * their loads. initView builds the two tabs and renders once from whatever values are already
 * cached. updateGradeInfo reads the current tab and both cached values on every call, so it can be
 * run again whenever the tab or the data changes. Until the data arrives it shows level 0.
 */
package com.fenvidex.liveapp.ui.my

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.setTabData
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.databinding.ActivityGradeCenterBinding
import app.ui.handlers.GradeCenterObserver
import app.live.ui3.NumberFormats as NumberFormatter
import app.live.request.AnchorGradeRequest
import app.live.request.AppVM
import viewmodel.GradeViewModel

class GradeCenterActivity : AdaptActivity<ActivityGradeCenterBinding>() {
    /**
     * Lazy, so the view model is created on first use, after the activity exists.
     */
    val gradeViewModel by lazy { getVM(GradeViewModel::class.java) }

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun initData() {
        AppVM.userLiveData.observe(this, GradeCenterObserver(this, 0), true)
        gradeViewModel.userGradeLiveData.observe(this, GradeCenterObserver(this, 1))
        gradeViewModel.anchorGradeLiveData.observe(this, GradeCenterObserver(this, 2))
        gradeViewModel.loadUserGrade()
        gradeViewModel.anchorGradeLiveData.launchAndSmartPost(block = { AnchorGradeRequest().execute() })
        AppVM.refreshUser()
    }

    override fun initView() {
        binding.ivBack.click { finish() }
        binding.slideTabLayout.setTabData(arrayOf(string(2131821349), string(2131820621)))
        binding.slideTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.iv.setBackgroundResource(if (position == 0) 2131624027 else 2131623975)
                updateGradeInfo()
            }

            override fun onTabReselect(position: Int) {}
        })
        updateGradeInfo()
    }

    // Tab 0 shows the user grade, tab 1 the anchor grade
    fun updateGradeInfo() {
        binding.t1.text = string(if (binding.slideTabLayout.currentTab == 0) 2131820869 else 2131820871)
        binding.t2.text = string(if (binding.slideTabLayout.currentTab == 0) 2131820870 else 2131820872)
        val userInfo = gradeViewModel.userGradeLiveData.value
        val anchorInfo = gradeViewModel.anchorGradeLiveData.value
        binding.tvCurrLevel.text = if (binding.slideTabLayout.currentTab == 0) {
            "LV${userInfo?.userGrade ?: 0}"
        } else {
            "LV${anchorInfo?.anchormanGrade ?: 0}"
        }
        // Any level text containing 99, such as LV99 but also LV199 or LV990, shows +1 instead of
        // a next level.
        if (binding.tvCurrLevel.text.contains("99")) {
            binding.tvNextLevel.text = "+1"
        } else {
            val grade = if (binding.slideTabLayout.currentTab == 0) {
                userInfo?.userGrade ?: 0
            } else {
                anchorInfo?.anchormanGrade ?: 0
            }
            // Otherwise the next level is the current one plus one: grade 7 gives LV8, and a
            // missing value gives LV1.
            binding.tvNextLevel.text = "LV${grade + 1}"
        }
        // Progress and the experience text change only when the active tab's data has loaded;
        // otherwise they keep their earlier values.
        if (binding.slideTabLayout.currentTab == 0 && userInfo != null) {
            // Experience is divided by 100 before it is converted to Int; for example, a current
            // value of 25050 with a diff of 4950 gives max 300 and progress 250.
            binding.progressBar.max = ((userInfo.currentExperience + userInfo.nextLevelDiff) / 100).toInt()
            binding.progressBar.progress = (userInfo.currentExperience / 100).toInt()
            binding.tvExp.text = string(2131820958).format(
                NumberFormatter.formatLong(userInfo.currentExperience),
                NumberFormatter.formatLong(userInfo.nextLevelDiff)
            )
        } else if (binding.slideTabLayout.currentTab == 1 && anchorInfo != null) {
            binding.progressBar.max = ((anchorInfo.currentExperience + anchorInfo.nextLevelDiff) / 100).toInt()
            binding.progressBar.progress = (anchorInfo.currentExperience / 100).toInt()
            binding.tvExp.text = string(2131820958).format(
                NumberFormatter.formatLong(anchorInfo.currentExperience),
                NumberFormatter.formatLong(anchorInfo.nextLevelDiff)
            )
        }
        if (binding.slideTabLayout.currentTab == 0) {
            // The size is 16 pt through AdaptScreenUtils on tablets and 16 dp elsewhere.
            binding.tvLevel.applyLevel(
                userInfo?.userGrade ?: 0,
                userInfo?.userDan ?: 0,
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f)
            )
        } else {
            binding.tvLevel.applyLevel(
                maxOf(anchorInfo?.anchormanGrade ?: 0, 0),
                anchorInfo?.anchormanDan ?: 0,
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f)
            )
        }
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }
}
