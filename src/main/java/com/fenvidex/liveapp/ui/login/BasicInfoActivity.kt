/*
 * Collects a new user's avatar, gender, birthday and name, submits them as a profile update, and
 * moves on to RecommendHostActivity. initView wires up the widgets. The card opens the image
 * picker, whose result comes back through onActivityResult. The two gender buttons set gender and
 * repaint through updateGenderViews. The birthday row opens a date picker, and edits to the name
 * switch the next button on or off. Tapping next sends the values held in avatarPath, birthday and
 * gender, while initData watches focusResult behind a loading popup.
 */
package com.fenvidex.liveapp.ui.login

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import app.live.request.AuthViewModel
import app.live.request.FollowViewModel as UserViewModel
import app.live.request.updateProfile
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.enable
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.sizeDrawable
import com.lxj.androidktx.core.string
import com.lxj.androidktx.picker.ImagePicker
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopupext.popup.TimePickerPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityBasicInfoBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import java.util.Calendar

/**
 * 基本信息页
 */
class BasicInfoActivity : BaseTitleBarActivity<ActivityBasicInfoBinding>() {

    private val viewModel : AuthViewModel by lazy { getVM(AuthViewModel::class.java) }
    /**
     * FollowViewModel is imported under the alias UserViewModel, and this instance both sends the
     * profile update and exposes focusResult.
     */
    private val basicInfoViewModel : UserViewModel by lazy { getVM(UserViewModel::class.java) }
    /**
     * Tapping outside this loading popup does not dismiss it, so it stays up while the request
     * runs.
     */
    private val loadingDialog by lazy {
        val info = com.lxj.xpopup.core.PopupInfo()
        info.isDismissOnTouchOutside = false
        LoadingPopupView(this, 0).apply {
            c = null
            if (a != null) {
                app.task.PopupPoster.postPopupTask(this)
            }
            popupInfo = info
        }
    }

    /**
     * Stays empty until an image is picked, and is sent as is if the user never picks one.
     */
    var avatarPath: String = ""
    /**
     * Set to "1" by the man button and "2" by the woman button; "1" is preselected.
     */
    var gender : String = "1"
    /**
     * Kept in yyyy-MM-dd form, and initView fills it with a default before any picking.
     */
    var birthday : String = ""

    override fun initData()  {       
        // On success, the next screen opens with FLAG_ACTIVITY_NEW_TASK and this activity
        // finishes, so it is not left behind the next screen.
        loadingDialog.observeState(this, basicInfoViewModel.focusResult, onSuccess = {
            val intent = Intent(this, RecommendHostActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }, autoShow = true)
    }

    override fun initView()  {        
        super.initView()

        setTitleBar(string(R.string.basic_info), isHideBack = false)

        childBinding.cardView.click{
            ImagePicker.startPicker(this, REQUEST_CODE_SELECT_PIC, true)
        }

        childBinding.rbMan.click {
            gender = "1"
            updateGenderViews()
        }

        childBinding.rbWoman.click {
            gender = "2"
            updateGenderViews()
        }

        // The default date is today shifted back 18 years: with a current year of Y, the day and
        // month stay and the year becomes Y-18.
        val defCalendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, this[Calendar.YEAR] - 18)
        }
        birthday = TimeUtils.date2String(defCalendar.time, "yyyy-MM-dd")
        childBinding.slBirthday.run {
            setupContent(defContent = birthday)
            click {
                // Closes the keyboard left open by the name field before the date picker appears.
                KeyboardUtils.hideSoftInput(this@BasicInfoActivity)
                val year = Calendar.getInstance()[Calendar.YEAR]
                TimePickerPopup(this@BasicInfoActivity).apply {
                    // The popup gets the same Calendar instance that produced the default
                    // birthday.
                    val calendar = defCalendar
                    i = calendar
                    e = year - 50
                    f = year
                    c = BirthdayPickerListener(this@BasicInfoActivity)
                    popupInfo = com.lxj.xpopup.core.PopupInfo()
                }.show()
            }
        }
        // Re-checks the next button after every edit, so clearing the name disables it again.
        childBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateNextButton()
            }
        })
        childBinding.btnNext.click {
            // The name is read at tap time, and the outcome is handled by the focusResult observer
            // set up in initData.
            basicInfoViewModel.updateProfile(avatarPath, birthday, gender, childBinding.etName.text.toString())
        }
    }

    /**
     * Repaints both buttons from the current gender. The selected one turns black with the checked
     * icon, the other turns grey with the normal icon. Icons are sized 16 pt on tablets and 16 dp
     * otherwise.
     */
    fun updateGenderViews() {
        childBinding.rbMan.run {
            setTextColor(
                Color.parseColor(
                    if (gender == "1") "#000000" else "#B8B8B8"
                )
            )
            sizeDrawable(
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f),
                if (gender == "1") R.drawable.radio_checked else R.drawable.radio_normal
            )
        }
        childBinding.rbWoman.run {
            setTextColor(
                Color.parseColor(
                    if (gender == "2") "#000000" else "#B8B8B8"
                )
            )
            sizeDrawable(
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f),
                if (gender == "2") R.drawable.radio_checked else R.drawable.radio_normal
            )
        }
    }

    /**
     * Only the name decides the state, so a missing avatar never disables the button. Before any
     * edit or pick, the button shows its layout state.
     */
    fun updateNextButton() {
        if (childBinding.etName.text.isNullOrEmpty()) {
            childBinding.btnNext.disable(color(R.color.cc_334b63))
        } else {
            childBinding.btnNext.enable(color(R.color.mainTextColor))
        }
    }

    // back navigation is disabled on this screen
    public override fun onBackPressed() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_PIC) {
            // A null Intent leaves avatarPath and the button unchanged.
            if (data != null) {
                val result: ArrayList<String> = ImagePicker.fetchResult(data)
                // Only the first returned path is used, and it is shown cropped to a circle.
                avatarPath = result[0] as String
                childBinding.ivAvatar.load(avatarPath, isCircle = true)

                updateNextButton()
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_SELECT_PIC = 1
    }
}
