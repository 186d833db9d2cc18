package handlers

import android.app.Activity
import androidx.lifecycle.Observer

/**
 * Login screen bus observer: kind 0 is "RegisterSuccess", kind 1 is "LoginSuccess". Either way the
 * user is signed in elsewhere, so this screen closes.
 */
class AuthEventObserver(
    @JvmField val activity: Activity,
    @JvmField val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.finish()
    }
}
