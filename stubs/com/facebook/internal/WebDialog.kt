// Stand-in for the Facebook SDK's WebDialog (com.facebook.internal).
package com.facebook.internal

import android.app.Dialog
import android.content.Context

open class WebDialog(context: Context) : Dialog(context) {
    companion object
}
