/*
 * Observer that updates a settings row's right image when a setting changes. Kind 0 targets
 * slGiftSound and any other kind targets slGiftEffect; true and false each select a different
 * image.
 */
package app.ui.handlers

import androidx.lifecycle.Observer
import com.fenvidex.liveapp.ui.my.SettingActivity

class SettingToggleObserver(private val activity: SettingActivity, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                with(activity.childBinding.slGiftSound) {
                    // value must be a non-null Boolean; anything else makes the cast throw.
                    setupContent(rightImage = if (value as Boolean) 2131624684 else 2131624685)
                }
            }

            else -> {
                with(activity.childBinding.slGiftEffect) {
                    setupContent(rightImage = if (value as Boolean) 2131624684 else 2131624685)
                }
            }
        }
    }

}
