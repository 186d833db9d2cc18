/*
 * Builds the settings screen: language choice, image-cache size and clearing, about and
 * account-security links, a fixed version label, notification permission, logout, and gift sound
 * and gift effect toggles. initData passes changes of the two UserPrefsVM flags to
 * SettingToggleObserver, and ties loadingDialog to the delete-account state so that a successful
 * deletion logs the user out. initView works out the current language index, fills in the rows and
 * sets their click handlers. The two toggles only write the flipped flag; the observers from
 * initData react to the change. onResume rereads the notification permission whenever the screen
 * comes back.
 */
package com.fenvidex.liveapp.ui.my

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivitySettingBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import com.fenvidex.liveapp.ui.login.UnLoginActivity
import java.util.Locale
import app.live.request.AppVM
import app.live.request.AuthViewModel
import app.live.request.UserPrefsVM
import app.ui.handlers.SettingToggleObserver

class SettingActivity : BaseTitleBarActivity<ActivitySettingBinding>() {
  /**
   * The order of this array gives the positions used by languageIndex and by the picker's checked
   * row.
   */
  private val languageOptions by lazy {
      arrayOf(
          string(R.string.the_identification_in),
          string(R.string.the_identification_en)
      )
  }

  private val viewModel: AuthViewModel by lazy { getVM(AuthViewModel::class.java) }
  /**
   * Position in languageOptions of the current language, recomputed from the app locale in
   * initView.
   */
  private var languageIndex = DEFAULT_INDEX

  /**
   * Created once on first use and handed to observeState, so the delete-account request shows
   * progress; it cannot be dismissed by tapping outside.
   */
  private val loadingDialog by lazy {
      LoadingPopupView(this, 0)
          .setTitle(null)
          .apply {
              popupInfo = PopupInfo().apply {
                  animationDuration = 200
                  isDismissOnTouchOutside = false
              }
          }
  }

  override fun initData() {
    UserPrefsVM.userGiftVoiceMute.observe(this, { value ->
        SettingToggleObserver(this, 0).onChanged(value)
    }, true)
    UserPrefsVM.userEffectBan.observe(this, { value ->
        SettingToggleObserver(this, 1).onChanged(value)
    }, true)
    // On success the session is cleared through logout2 and UnLoginActivity opens with CLEAR_TOP.
    // Every activity is then finished so that Back cannot return to logged-in screens.
    loadingDialog.observeState(
        this,
        viewModel.deleteAccountState,
        onSuccess = {
            AppVM.logout2()
            val intent = Intent(this, UnLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            ActivityUtils.finishAllActivities()
        }
    )
  }

  override fun initView() {
    super.initView()

    setTitleBar(string(R.string.setting))

    // Only the language code is compared, so a locale of en_US gives "en" and index 0, "in" gives
    // 1, and any other code falls back to DEFAULT_INDEX.
    val language = LanguageUtils.getAppContextLanguage().language
    if (language == "en") {
        languageIndex = 0
    } else if (language == "in") {
        languageIndex = 1
    } else {
        languageIndex = DEFAULT_INDEX
    }

    if (languageIndex >= DEFAULT_INDEX) {
        childBinding.slLanguage.setupContent(
            content = languageOptions[languageIndex]
        )
    }

    // The picker opens with languageIndex checked. On a selection the row text changes at once and
    // the app locale is applied: index 0 gives Locale.ENGLISH and any other index gives "in".
    childBinding.slLanguage.click {
        BottomListPopupView(this, 0, 0)
            .setStringData(string(R.string.language), languageOptions, null)
            .setCheckedPosition(languageIndex)
            .setOnSelectListener { index, option ->
                childBinding.slLanguage.setupContent(
                    content = option
                )
                LanguageUtils.applyLanguage(if (index == 0) Locale.ENGLISH else Locale("in"))
            }
            .apply { popupInfo = PopupInfo() }
            .show()
    }

    // The size is read on the main thread from Glide's photo cache directory when the view is
    // built.
    childBinding.slCache.setupContent(
        content = FileUtils.getSize(Glide.getPhotoCacheDir(this))
    )

    childBinding.slCache.click {
        val threadPool = ThreadUtils.getCachedPool()
        // clear the image cache off the main thread, then refresh the shown size
        threadPool.execute {
            // Glide requires clearDiskCache to run off the main thread, which is why it runs on
            // the cached pool.
            Glide.get(this).clearDiskCache()
            // The size is measured again only after clearing finishes, and the view update goes
            // back to the UI thread.
            runOnUiThread {
                childBinding.slCache.setupContent(
                    content = FileUtils.getSize(Glide.getPhotoCacheDir(this))
                )
            }
        }
    }

    childBinding.slAbout.click {
        val intent = Intent(this, AboutUsActivity::class.java)
        if (this !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    childBinding.slVersion.setupContent(
        content = "1.6.4"
    )

    childBinding.slNotify.click {
        // The handler only acts while notifications are off; a tap while they are on does nothing.
        if (!NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()) {
            try {
                val intent = Intent()
                // API 26 and later use the standard package extra. Older devices get the
                // "app_package" and "app_uid" extras instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                } else {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
                startActivity(intent)
            } catch (e: Exception) {
                // If opening notification settings throws, the app details page is opened instead.
                // It is started from the application context, so NEW_TASK is added, and it is
                // started only if queryIntentActivities finds a handler.
                val packageName = Utils.getApp().packageName
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:$packageName")
                val intent2 = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (Utils.getApp().packageManager
                        .queryIntentActivities(
                            intent2,
                            PackageManager.MATCH_DEFAULT_ONLY
                        ).size > 0
                ) {
                    Utils.getApp().startActivity(
                        intent2,
                    )
                }
            }
        }
    }

    // This runs the same logout sequence as the delete-account success path.
    childBinding.tvLogout.click {
        AppVM.logout2()
        val intent = Intent(this, UnLoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (this !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        ActivityUtils.finishAllActivities()
    }

    childBinding.slAccountSecure.click {
        val intent = Intent(this, AccountAndSecureActivity::class.java)
        if (this !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }
      
    childBinding.slGiftSound.click {
        // The LiveData must already hold a value here, or the !! throws.
        val value = UserPrefsVM.userGiftVoiceMute.value!!
        UserPrefsVM.setUserGiftVoiceMute(!value)
    }
    childBinding.slGiftEffect.click {
        val value = UserPrefsVM.userEffectBan.value!!
        UserPrefsVM.setUserEffectBan(!value)
    }
  }

  override fun onResume() {
      super.onResume()
      // Because this runs on every resume, the row shows the current state after the user returns
      // from system settings.
      if (!NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()) {
          childBinding.slNotify.setupContent(
              content = string(R.string.close),
              contentRight = R.drawable.btn_close
          )
      } else {
          childBinding.slNotify.setupContent(
              content = string(R.string.open),
              contentRight = R.drawable.btn_open
          )
      }
  }

  companion object {
      private const val DEFAULT_INDEX = 0
  }
}
