/*
 * Shows a centred dialog describing the camera and microphone permissions a live room needs, and
 * greys the rows whose permission is already granted. The camera row appears only when video is
 * true, while the microphone row is always shown. The button requests nothing itself; it dismisses
 * the popup and hands it to PopupActionRunnable.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.graphics.Color
import android.view.View

import app.live.actions.PopupActionRunnable
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.databinding.PopupLiveRoomPermissionBinding

/**
 * 直播间权限
 */
class LiveRoomPermissionPopup(context: Context, var video: Boolean, var onClick: () -> Unit) :
    CenterPopupView(context) {

    private val binding by lazy {
        PopupLiveRoomPermissionBinding.bind(
            popupImplView,
        )
    }

    override fun onCreate() {
        super.onCreate()
        // GONE rather than INVISIBLE, so an audio-only room takes no space for the camera row.
        binding.slCamera.visibility = if (video) View.VISIBLE else View.GONE
        if (XXPermissions.isGranted(context, Permission.CAMERA)) {
            binding.slCamera.setupContent(com.fenvidex.liveapp.R.drawable.camera_permission)
            binding.slCamera.leftTextView().setTextColor(Color.parseColor("#CFCFCF"))
            binding.slCamera.leftSubTextView().setTextColor(Color.parseColor("#CFCFCF"))

        }
        if (XXPermissions.isGranted(context, Permission.RECORD_AUDIO)) {
            binding.slMisc.setupContent(com.fenvidex.liveapp.R.drawable.camera_permission)
            binding.slMisc.leftTextView().setTextColor(Color.parseColor("#CFCFCF"))
            binding.slMisc.leftSubTextView().setTextColor(Color.parseColor("#CFCFCF"))

        }
        // dismissWith runs the runnable once the dismiss finishes, so its work happens after the
        // popup is gone.
        binding.btnOpen.click { dismissWith(PopupActionRunnable(this)) }
    }

    override fun getImplLayoutId() = com.fenvidex.liveapp.R.layout.popup_live_room_permission
    override fun getMaxWidth() = 0
}
