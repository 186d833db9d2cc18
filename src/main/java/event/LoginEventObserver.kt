package event

import androidx.lifecycle.Observer
import com.fenvidex.liveapp.ui.login.PhoneLoginActivity
import com.fenvidex.liveapp.vm.CountryItem

/**
 * PhoneLoginActivity's bus events: kind 2 "SelectCountry" takes the picked country code; kind 0
 * "RegisterSuccess" and kind 1 "LoginSuccess" close the screen.
 */
class LoginEventObserver(@JvmField val activity: PhoneLoginActivity, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind != 2) {
            activity.finish()
            return
        }
        val item = value as CountryItem? ?: return
        activity.countryCode = if (item.code.startsWith("+")) item.code else "+${item.code}"
        activity.childBinding.tvCountryCode.text = activity.countryCode
    }
}
