/*
 * Attached popup for one cover whose save text view starts the save flow: the click runs
 * CoverSaveAction inside doOnceIn keyed "saveImage", which requests storage permission and, once
 * it is granted, downloads and stores the image.
 */
package com.fenvidex.liveapp.tool

import android.content.Context
import android.widget.TextView

import com.lxj.androidktx.R
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.doOnceIn
import com.lxj.xpopup.core.AttachPopupView
import com.fenvidex.liveapp.vm.UserCover

class UserCoverSavePopup(
    private val cover: UserCover, context: Context
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        // layout of the save popup
        return 2131493374
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_save).click {
            doOnceIn("saveImage") {
                CoverSaveAction(this, cover)()
            }
        }
    }
}
