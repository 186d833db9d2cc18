// Stand-in for the Facebook SDK's WebDialog (R8 names: m = companion of type b_2).
package com.facebook.internal

import android.app.Dialog
import android.content.Context

open class WebDialog(context: Context) : Dialog(context) {
    class b_2

    companion object {
        @JvmField val m = b_2()
    }
}
