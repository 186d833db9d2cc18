// Stand-in for the Facebook SDK's DeviceAuthDialog (com.facebook.login; S0 = the R8 name of its protected cancel of the login): a dialog fragment that only closes.
package com.facebook.login

import androidx.fragment.app.DialogFragment

open class DeviceAuthDialog : DialogFragment() {
    /** Cancels the device login: the dialog closes. */
    fun S0() = dismissAllowingStateLoss()

    companion object
}
