/*
 * Clears the image disk cache and then refreshes the settings screen. Type 0 does the clearing and
 * posts a new instance of type 1 to the UI thread, and any other type shows a success toast and
 * writes the new cache size into slCache.
 */
package app.ui.handlers

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivitySettingBinding
import com.fenvidex.liveapp.ui.my.SettingActivity

class SettingCacheTask(private val activity: SettingActivity, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Must run on a background thread
                Glide.get(activity).clearDiskCache()
                // The toast and the view update need the UI thread, so the second step is moved
                // there.
                activity.runOnUiThread(SettingCacheTask(activity, 1))
            }
            else -> {
                ToastUtils.showShort(activity.string(R.string.clear_cache_success))
                (activity.childBinding as ActivitySettingBinding).slCache.setupContent(
                    content = com.blankj.utilcode.util.FileUtils.getSize(Glide.getPhotoCacheDir(activity))
                )
            }
        }
    }
}
