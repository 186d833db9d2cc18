// Stand-in for the Facebook SDK's DeviceAuthDialog (R8 names: B = companion of type a_2, S0 = cancel the login): a dialog fragment that only closes.
package com.facebook.login

import androidx.fragment.app.DialogFragment

open class DeviceAuthDialog : DialogFragment() {
    class a_2

    /** Cancels the device login: the dialog closes. */
    fun S0() = dismissAllowingStateLoss()

    companion object {
        @JvmField val B = a_2()
    }
}
