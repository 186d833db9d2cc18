/*
 * Shows the user's profile and edits it: nickname and signature open EditNicknameActivity,
 * birthday and gender use popups, and the avatar and a six-slot cover grid use the image picker.
 * Changes go through vm, whose LiveData are watched by EditProfileObserver instances told apart by
 * an integer from 0 to 7. The same observer class also handles the name and signature events
 * posted by the nickname screen. Picker results come back in onActivityResult, where the request
 * code picks the update call. The public fields selectedIndex, hasAvatar, coverIds and
 * deletingCover let the helper handler classes share state with the activity.
 */
package com.fenvidex.liveapp.ui.my

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import app.live.request.AppVM
import app.live.request.getUserCover
import app.live.request.FollowViewModel as UserViewModel
import app.live.request.updateProfile

import app.ui.handlers.CoverClickAction
import app.ui.handlers.EditProfileObserver
import app.ui.handlers.SaveCoverIdsAction

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.picker.ImagePicker
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopupext.popup.TimePickerPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityEditProfileBinding
import com.fenvidex.liveapp.popup.GenderPopup
import com.fenvidex.liveapp.popup.SelectedBottomPopup
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import com.fenvidex.liveapp.vm.UserCover
import com.lxj.xpopup.core.PopupInfo

import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * DESC：编辑个人信息
 */
class EditProfileActivity : BaseTitleBarActivity<ActivityEditProfileBinding>() {
    val vm by lazy { getVM(UserViewModel::class.java) }
    /**
     * Passed as the type to updateAvatar for request code 3; starts at -1 until something sets it.
     */
    var selectedIndex = -1
    var pendingIndex = -1
    /**
     * Decides whether an avatar click opens the choice popup or goes straight to the picker.
     */
    var hasAvatar = false
    override fun initData() {
        // The integer tells the shared observer class which source fired; 1 and 2 cover names and
        // signatures edited on the nickname screen.
        AppVM.userLiveData.observe(this, EditProfileObserver(this, 0), true)
        // Each loading popup is tied to one state source: loadingDialog2 to the avatar upload and
        // loadingDialog to the profile update. No callbacks are passed.
        loadingDialog2.observeState(this, vm.avatarUpload, null, null, null, null, true)
        loadingDialog.observeState(this, vm.focusResult, null, null, null, null, true)
        LiveEventBus.get<Any?>("UpdateName").observe(this, EditProfileObserver(this, 1))
        LiveEventBus.get<Any?>("UpdateSignature").observe(this, EditProfileObserver(this, 2))
        vm.statusFlag.observe(this, EditProfileObserver(this, 3))
    }

    // Loading popup shown while a cover is uploaded
    private val loadingDialog2 by lazy {
        // Built in the same way as loadingDialog: a 200 ms animation, and it cannot be dismissed
        // by touching outside it.
        val info = PopupInfo()
        info.animationDuration = 200
        info.isDismissOnTouchOutside = false
        val view = LoadingPopupView(this, 0)
        view.c = null
        if (view.a != null) {
            app.task.PopupPoster.postPopupTask(view)
        }
        view.popupInfo = info
        view
    }

    // Loading popup shown while the profile update runs
    private val loadingDialog by lazy {
        val info = PopupInfo()
        info.animationDuration = 200
        info.isDismissOnTouchOutside = false
        val view = LoadingPopupView(this, 0)
        view.c = null
        if (view.a != null) {
            app.task.PopupPoster.postPopupTask(view)
        }
        view.popupInfo = info
        view
    }

    private fun initDragView() {
        // Seeds six empty covers so the grid always has six slots; setCover later replaces them by
        // index.
        val list = mutableListOf<UserCover>().apply {
            repeat(6) {
                add(UserCover())
            }
        }
        childBinding.dragView.setData(list)
        // Item clicks and drag releases are handed to handler objects that hold this activity.
        childBinding.dragView.onItemClickListener = CoverClickAction(this)
        childBinding.dragView.onActionUp = SaveCoverIdsAction(this)
        vm.followingFlag.observe(this, EditProfileObserver(this, 4))
        vm.userCovers.observe(this, EditProfileObserver(this, 5))
        vm.userCover.observe(this, EditProfileObserver(this, 6))
        // avatarUpload is also watched by loadingDialog2 in initData, so both react to the same
        // upload.
        vm.avatarUpload.observe(this, EditProfileObserver(this, 7))
    }

    /**
     * Joins the ids of non-empty slots in grid order, so slots "a", "" and "b" give "a,b". It
     * appends to the current coverIds, so callers must clear it first, as onCoversChanged does.
     */
    fun saveCoverIds() {
        childBinding.dragView.mList.forEach {
            if (it.id.length > 0) {
                coverIds = coverIds + it.id + ","
            }
        }
        // Drops the comma left after the last appended id.
        if (coverIds.endsWith(",")) {
            coverIds = coverIds.substring(0, coverIds.length - 1)
        }
        LogUtils.log(LogUtils.D, "Edit", "ids = $coverIds")
    }

    override fun initView() {
        super.initView()
        // Sets up the grid and its observers before the cover request below, so the result has
        // somewhere to land.
        initDragView()
        vm.userCovers.launchAndSmartPost(block = { getUserCover() })
        setTitleBar(string(R.string.edit_profile))
        childBinding.slNickname.click {
            val context: Context = this
            val intent = Intent(context, EditNicknameActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // EditNicknameActivity reads this key; false opens it in nickname mode.
            val bundle = arrayOf<Pair<String, Any?>>("isSign" to false).toBundle()
            intent.putExtras(bundle!!)
            context.startActivity(intent)
        }
        childBinding.slSignature.click {
            val context: Context = this
            val intent = Intent(context, EditNicknameActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val bundle = arrayOf<Pair<String, Any?>>("isSign" to true).toBundle()
            intent.putExtras(bundle!!)
            context.startActivity(intent)
        }
        // Long signatures stay on one line and are cut with an ellipsis at a width of 180 pt on
        // tablets or 180 dp otherwise.
        childBinding.slSignature.rightTextView().apply {
            gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            maxWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(180f) else ConvertUtils.dp2px(180f)
        }
        childBinding.slBirthday.click {
            // This holds the current year as an Int, not a date.
            val date = Calendar.getInstance()[Calendar.YEAR]
            TimePickerPopup(this)
                .apply {
                    e = (date - 50)
                    f = (date)
                    val birthday = AppVM.userLiveData.value?.birthday
                    if (!birthday.isNullOrEmpty()) {
                        // Stored birthdays are expected as yyyy-MM-dd; a parse failure is caught
                        // and only printed.
                        val now = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                        var curDate: Date? = null
                        try {
                            curDate = now.parse(birthday)
                        } catch (ex: ParseException) {
                            ex.printStackTrace()
                        }
                        val curCalendar = Calendar.getInstance()
                        curCalendar.time = curDate
                        i = curCalendar
                    }
                    c = BirthdayPickListener(this@EditProfileActivity)
                    popupInfo = PopupInfo()
                }
                .show()
        }
        childBinding.slGender.click {
            GenderPopup(this, GenderChangeHandler(this))
                .apply {
                    popupInfo = PopupInfo().apply {
                        // The gender popup gets a PopupInfo with view mode on; the change itself
                        // goes to GenderChangeHandler.
                        isViewMode = true
                    }
                }
                .show()
        }
        childBinding.rlAvatar.click {
            // With an avatar present, a bottom popup offers delete or pick; without one, the
            // picker opens directly with request code 1.
            if (hasAvatar) {
                SelectedBottomPopup(
                    this,
                    DeleteConfirmAction(this),
                    AvatarPickAction(this)
                ).apply { popupInfo = PopupInfo() }
                    .show()
            } else {
                ImagePicker.startPicker(this, 1, true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first picked path is used, and results without data are ignored. Code 1 sets
        // the profile avatar; code 2 calls updateAvatar with type -1.
        if (requestCode == 1 && data != null) {
            val path = ImagePicker.fetchResult(data)[0]
            vm.updateProfile(avatarPath = path)
        }
        if (requestCode == 2 && data != null) {
            val path = ImagePicker.fetchResult(data)[0]
            vm.updateAvatar(avatarPath = path, type = -1)
        }
        // Code 3 sends selectedIndex as the type, so it must be set before this picker returns.
        if (requestCode == 3 && data != null) {
            val path = ImagePicker.fetchResult(data)[0]
            vm.updateAvatar(avatarPath = path, type = selectedIndex)
        }
    }


    /**
     * Comma-separated cover ids in grid order, rebuilt by saveCoverIds.
     */
    var coverIds = ""
    var nickname = ""
    var birthday = ""
    /** The cover whose deletion the followingFlag result reports. */
    var deletingCover: UserCover? = null

    fun profileViewModel() = vm

    /** Shows [cover] in slot [index] of the grid. */
    fun setCover(index: Int, cover: UserCover) {
        val dragView = childBinding.dragView
        // An out-of-range index is ignored; with six slots, an index of 6 returns without change.
        if (index !in dragView.mList.indices) return
        dragView.mList[index] = cover
        // The slot view is found by its index tag; if none has that tag, only the backing list
        // changes.
        dragView.findViewWithTag<View>(index)?.let { dragView.setItemData(it, cover) }
    }

    /** Re-reads the saved order once the grid has taken the change, so a later drag is compared with it. */
    fun onCoversChanged() {
        // Posting defers the rebuild until the grid has applied the change. Clearing coverIds
        // first stops saveCoverIds from appending to the old value.
        childBinding.dragView.post {
            coverIds = ""
            saveCoverIds()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
