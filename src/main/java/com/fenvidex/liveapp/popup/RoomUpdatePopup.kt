/*
 * Shows a centered update prompt built from an AppVersionInfo. onCreate fills in the update text,
 * hides the close icon when loginLimit is 2, and wires the update button. When upgradeType is 1
 * the button opens the Play Store listing. Any other value swaps the button for a progress bar and
 * hands the APK URL to VersionUpdateUtil to download and install.
 */
package com.fenvidex.liveapp.popup

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.util.CommonUpdateInfo
import com.lxj.androidktx.util.VersionUpdateUtil
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRoomUpdateBinding
import com.fenvidex.liveapp.vm.AppVersionInfo
import android.content.Context

/**
 * 房间升级弹窗
 */
class RoomUpdatePopup(context: Context, var versionInfo: AppVersionInfo) : CenterPopupView(context) {
    /**
     * Bound lazily on first use, which must come after XPopup inflates popupImplView, so touch it
     * only from onCreate onward.
     */
    val binding by lazy { PopupRoomUpdateBinding.bind(popupImplView) }
    override fun onCreate() {
        super.onCreate()
        binding.ivExit.click { dismiss() }
        // Null or empty content leaves the layout's default text in place.
        if (versionInfo.updateContent.isNullOrEmpty() == false) {
            binding.tvUpdateContent.text = versionInfo.updateContent
        }

        if (versionInfo.loginLimit == 2) {
            // Invisible rather than gone, so the icon still holds its layout space.
            binding.ivExit.invisible()
        } else {
            binding.ivExit.visible()
        }

        binding.tvUpdate.click {
            if (versionInfo.upgradeType == 1) {
                // 跳转到google
                if (AppUtils.isAppInstalled("com.android.vending")) {
                    try {
                        val uri = "market://details?id=com.fenvidex.liveapp"
                        val intent: Intent = Intent("android.intent.action.VIEW", Uri.parse(uri))
                        intent.setPackage("com.android.vending")
                        // Assigning flags replaces any set before; NEW_TASK lets startActivity
                        // work from a context that is not an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.showShort("open Google Play failed!")
                    }

                } else {
                    ToastUtils.showShort("Google Play not installed!")
                }
            } else {
                // Hiding the button stops a second tap from starting another download.
                binding.tvUpdate.gone()
                binding.progressBar.visible()
                binding.tvUpdating.visible()
                VersionUpdateUtil.downloadAndInstallApk(context, CommonUpdateInfo(versionInfo.apkUrl, null, context.packageName), null, false, RoomUpdateProgressFunction(this), false)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_room_update

    override fun getMaxWidth(): Int = 0

}
