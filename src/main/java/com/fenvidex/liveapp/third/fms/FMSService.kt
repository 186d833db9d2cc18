/*
 * Handles Firebase push messages and token refreshes. Each incoming message gets a fresh
 * notificationId and is logged. Its title, body and data go to NotificationImageListener, with
 * missing fields as empty strings, while Glide preloads the image at 300 by 300. A new token is
 * stored in shared preferences and added as a request header through OkExt. The status bar panel
 * is then expanded by reflection.
 */
package com.fenvidex.liveapp.third.fms

import android.annotation.SuppressLint
import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.okhttp.OkExt
import push.NotificationImageListener
import kotlin.random.Random

class FMSService : FirebaseMessagingService() {
    companion object {
        const val DEFAULT_INT = 0
    }

    var notificationId: Int = DEFAULT_INT

    override fun onMessageReceived(msg: RemoteMessage) {
        super.onMessageReceived(msg)
        val title: String? = msg.notification?.title
        val body: String? = msg.notification?.body
        val image: Uri? = msg.notification?.imageUrl
        val data: Map<String, String> = msg.data
        // The range is 0 to 999999; here the value is only logged and kept in the field.
        notificationId = Random.nextInt(1000000)

        LogUtils.a("FMSService消息：title :$title body: $body  data: $data  image:$image notificationId: $notificationId")

        val title1 = msg.notification?.title ?: ""
        val body1 = msg.notification?.body ?: ""
        val image1 = (msg.notification?.imageUrl)?.toString() ?: ""
        val data1 = msg.data
        Glide.with(AndroidKTX.context).asBitmap().load(image1)
            .listener(NotificationImageListener(this, title1, body1, data1))
            .preload(300, 300)
    }

    @SuppressLint("MissingPermission")
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sp().putString("google_user_token", token)
        OkExt.headers("google_user_token" to token)
        LogUtils.a("FMSService onNewToken")
        // 下拉状态栏
        try {
            val service = Utils.getApp().getSystemService("statusbar")
            val statusBarManager = Class.forName("android.app.StatusBarManager")
            val expand = statusBarManager.getMethod("expandNotificationsPanel")
            expand.invoke(service)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
