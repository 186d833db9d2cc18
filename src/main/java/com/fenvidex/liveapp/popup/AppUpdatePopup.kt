/*
 * Centred dialog that shows a new app version with release notes under a bold heading, and offers
 * an update. With upgradeType 1 the update button opens the app's Play Store listing. Any other
 * value downloads the APK from apkUrl and installs it automatically, replacing the button with a
 * progress bar. A loginLimit of 2 hides the close button.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.util.CommonUpdateInfo
import com.lxj.androidktx.util.VersionUpdateUtil
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupAppUpdateBinding
import com.fenvidex.liveapp.vm.AppVersionInfo

class AppUpdatePopup(context: Context, var versionInfo: AppVersionInfo) : CenterPopupView(context) {
    val binding by lazy { PopupAppUpdateBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int = R.layout.popup_app_update

    override fun onCreate() {
        super.onCreate()
        // Turned off on both the popup and its content view so children drawn beyond their
        // parent's bounds are not cut off.
        clipChildren = false
        (popupContentView as ViewGroup).clipChildren = false
        binding.tvVersion.text = "V${versionInfo.version}"
        // Builds one styled text: the bold upgrade_content heading, a line break, then
        // versionInfo.updateContent as plain text.
        SpanUtils.with(binding.tvContent).apply {
            append(string(R.string.upgrade_content))
            setBold()
            appendLine()
            append(versionInfo.updateContent)
            create()
        }

        binding.tvUpdate.click {
            if (versionInfo.upgradeType == 1) {
                // 商店
                if (AppUtils.isAppInstalled("com.android.vending")) {
                    try {
                        val uri = Uri.parse("market://details?id=com.fenvidex.liveapp")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.setPackage("com.android.vending")
                        // Lets startActivity work even when context is not an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.showShort("open Google Play failed!")
                    }
                } else {
                    ToastUtils.showShort("Google Play not installed!")
                }
            } else {
                binding.tvUpdate.gone()
                binding.progressBar.visible()
                binding.tvUpdating.visible()
                VersionUpdateUtil.downloadAndInstallApk(
                    context, CommonUpdateInfo(
                        apkUrl = versionInfo.apkUrl,
                        updateContent = AndroidKTX.context.packageName
                    ),
                    onUpdate = AppUpdateProgressFunction(this), autoInstall = true);
            }
        }
        binding.ivExit.click {
            dismiss()
        }
        // invisible, unlike gone, keeps the button's space in the layout while hiding it, so with
        // loginLimit 2 the dialog cannot be closed through it.
        if (versionInfo.loginLimit == 2) binding.ivExit.invisible() else binding.ivExit.visible()
    }

    override fun getMaxWidth(): Int = 0
}
