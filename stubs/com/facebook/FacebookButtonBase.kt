// Stand-in for the Facebook SDK's FacebookButtonBase (R8 names: b = tap event name, c = internal listener, d_4 = external listener).
package com.facebook

import android.content.Context
import android.view.View
import android.widget.Button

open class FacebookButtonBase(context: Context) : Button(context) {
    @JvmField var b: String? = null
    @JvmField var c: View.OnClickListener? = null
    @JvmField var d_4: View.OnClickListener? = null

    companion object {
        @JvmField var i = 0
    }
}
