/*
 * Opens GuiZuCenterActivity from the comment popup's context.
 */
package com.fenvidex.liveapp.popup

import android.app.Activity
import android.content.Intent
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity
import kotlin.jvm.internal.Lambda

class OpenGuiZuCenterAction(
    val popup: VideoCommentPopup,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        val context = popup.context
        val intent = Intent(context, GuiZuCenterActivity::class.java)
        // A context that is not an Activity has no task to launch into, so NEW_TASK is added;
        // without it, Android throws when starting the activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        return Unit
    }
}
