/*
 * Walks the user through deleting their account in two steps: pick one of six reasons, then
 * confirm on a second panel whose checkbox is handled by DeleteAccountCheckListener. The second
 * step's button opens a confirm popup, and only its confirm callback sends deleteAccount with the
 * chosen reason text. A loading popup follows deleteAccountState, and on success the user is
 * logged out, sent to UnLoginActivity, and every activity is finished.
 */
package com.fenvidex.liveapp.ui.my

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatRadioButton
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.core.animateGone
import com.lxj.androidktx.core.animateVisible
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityDeleteAccountBinding
import com.fenvidex.liveapp.popup.CommonPopup
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import com.fenvidex.liveapp.ui.login.UnLoginActivity
import app.ui.handlers.DeleteAccountCheckListener
import app.task.PopupPoster
import app.live.request.AppVM
import app.live.request.AuthViewModel

class DeleteAccountActivity : BaseTitleBarActivity<ActivityDeleteAccountBinding>() {

    /**
     * The order matters: selectedIndex indexes this list, and the string at that index, not the
     * index, is sent to deleteAccount.
     */
    private val reasons by lazy {
        arrayListOf(string(R.string.delete_reason_1), string(R.string.delete_reason_2), string(R.string.delete_reason_3), string(R.string.delete_reason_4), string(R.string.delete_reason_5), string(R.string.delete_reason_6))
    }
    val authVM by lazy { getVM(AuthViewModel::class.java) }
    /**
     * Built on first use: it cannot be closed by a tap outside and animates in 200 ms.
     */
    private val loadingDialog by lazy {
        val popupInfo = PopupInfo()
        popupInfo.animationDuration = 200
        popupInfo.isDismissOnTouchOutside = false
        val popup = LoadingPopupView(this, 0)
        popup.c = null
        // Refresh the title view only once it has been inflated
        if (popup.a != null) {
            PopupPoster.postPopupTask(popup)
        }
        popup.popupInfo = popupInfo
        popup
    }

    /**
     * -1 means no reason has been picked yet; any other value comes from an adapter position, so
     * it falls inside reasons.
     */
    var selectedIndex = -1

    override fun initData() {
        // The loading popup follows the delete request's state, and only success runs the block
        // below.
        loadingDialog.observeState(
            this,
            authVM.deleteAccountState,
            onSuccess = {
                ToastUtils.showShort(string(R.string.msg_delete_success))
                AppVM.logout()
                val context: Context = this@DeleteAccountActivity
                val intent = Intent(context, UnLoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            }
        )
    }

    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.title_delete_account))

        // The step 2 button starts disabled at half opacity.
        childBinding.btnStep2.disable(alpha = 0.5f)
        childBinding.rvReasons.vertical().bindData(
            reasons,
            R.layout.item_delete_account_reason,
            null,
            { holder, data, position ->
                holder.getView<AppCompatRadioButton>(com.appsflyer.R.id.radio).also {
                    it.text = data
                    // Each click stores the new position and refreshes every row, so the old
                    // choice is unchecked and only one radio stays checked.
                    it.isChecked = position == selectedIndex
                    it.click(0L) {
                        selectedIndex = position
                        childBinding.rvReasons.adapter?.notifyDataSetChanged()
                    }
                }
            }
        )
        childBinding.btnStep1.click {
            // Step 2 is not shown until a reason is picked.
            if (selectedIndex < 0) {
                ToastUtils.showShort("Please select a reason")
                return@click
            }
            childBinding.llStep1.animateGone()
            childBinding.llStep2.animateVisible()
        }
        childBinding.rbKnown.setOnCheckedChangeListener(DeleteAccountCheckListener(this))
        childBinding.btnStep2.click {
            // selectedIndex is at least 0 by now, because step 2 appears only after the step 1
            // check.
            CommonPopup.show(
                this,
                message = string(R.string.msg_delete_confirm),
                onClickConfirm = {
                    authVM.deleteAccount(reasons[selectedIndex])
                }
            )
        }
    }
}
