/*
 * Shows a centred dialog that lists the camera, microphone and location permissions and lets the
 * user request all four at once. refreshPermissions greys the icon and text of each row whose
 * permission is already granted. onCreate runs it before wiring the button, whose request result
 * goes to LivePermissionCallback along with this popup. hasPermissions is a static check that
 * needs only camera and audio, so location does not affect it.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.graphics.Color

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.databinding.PopupLivePermissionBinding

/**
 * 直播权限
 */
class LivePermissionPopup(context: Context, var onGrantSuccess: () -> Unit) :
    CenterPopupView(context) {

    companion object {
        /**
         * JvmStatic lets Java callers call LivePermissionPopup.hasPermissions directly; it returns
         * true only when both permissions are granted.
         */
        @JvmStatic
        fun hasPermissions(context: Context) = XXPermissions.isGranted(
            context,
            Permission.CAMERA,
            Permission.RECORD_AUDIO,
        )
    }

    private val binding by lazy { PopupLivePermissionBinding.bind(popupImplView) }

    /**
     * Only switches rows to the granted look and never back, so calling it again after a grant
     * updates just the rows that changed.
     */
    fun refreshPermissions() {
        if (XXPermissions.isGranted(context, Permission.CAMERA)) {
            binding.slCamera.setupContent(com.fenvidex.liveapp.R.drawable.camera_permission)
            // Light grey text marks the row as already granted.
            binding.slCamera.leftTextView().setTextColor(Color.parseColor("#CFCFCF"))
            binding.slCamera.leftSubTextView().setTextColor(Color.parseColor("#CFCFCF"))

        }
        if (XXPermissions.isGranted(context, Permission.RECORD_AUDIO)) {
            binding.slMisc.setupContent(com.fenvidex.liveapp.R.drawable.camera_permission)
            binding.slMisc.leftTextView().setTextColor(Color.parseColor("#CFCFCF"))
            binding.slMisc.leftSubTextView().setTextColor(Color.parseColor("#CFCFCF"))

        }
        // Passing both location permissions requires both to be granted, so coarse location alone
        // leaves the row unchanged.
        if (XXPermissions.isGranted(context, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            binding.slLocation.setupContent(com.fenvidex.liveapp.R.drawable.camera_permission)
            binding.slLocation.leftTextView().setTextColor(Color.parseColor("#CFCFCF"))
            binding.slLocation.leftSubTextView().setTextColor(Color.parseColor("#CFCFCF"))

        }
    }

    override fun onCreate() {
        super.onCreate()
        refreshPermissions()
        binding.btnOpen.click {
            XXPermissions.with(context)
                // 申请多个权限
                .permission(
                    Permission.CAMERA,
                    Permission.RECORD_AUDIO,
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION
                ).request(LivePermissionCallback(this))
        }
    }

    override fun getImplLayoutId() = com.fenvidex.liveapp.R.layout.popup_live_permission
    override fun getMaxWidth() = 0
}
