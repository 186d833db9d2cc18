package listener

import androidx.lifecycle.Observer
import com.fenvidex.liveapp.ui.login.IDResetPswActivity
import com.fenvidex.liveapp.vm.CountryItem

/** IDResetPswActivity's bus events: kind 0 "SelectCountry" takes the picked code, kind 1 "ResetIdPswSuccess" closes the screen. */
class ResultObserver(@JvmField val activity: IDResetPswActivity, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind != 0) {
            activity.finish()
            return
        }
        val item = value as CountryItem? ?: return
        activity.countryCode = if (item.code.startsWith("+")) item.code else "+${item.code}"
        activity.childBinding.tvCountryCode.text = activity.countryCode
    }
}
