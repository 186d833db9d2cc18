/*
 * Glide listener that waits for the notification image to load, builds a LiveNotificationBuilder
 * with it, and posts the notification, but only for a logged-in user. A failed load posts nothing.
 */
package push

import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationManagerCompat
import app.live.request.AppVM
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.fenvidex.liveapp.third.fms.FMSService
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class NotificationImageListener(val service: FMSService, val title: String, val body: String, val data: Map<String, String>) : RequestListener<Bitmap> {
    /**
     * Returning false lets Glide continue its normal failure handling.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (AppVM.isLoggedIn()) {
            val notificationId = service.notificationId
            val notificationBuilder = LiveNotificationBuilder(data, title, body, resource)
            val channelConfig = NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG
            val context: Context = Utils.getApp()
            val notificationManager = NotificationManagerCompat.from(context)
            val notification = NotificationUtils.getNotification(channelConfig, notificationBuilder)
            // Posting with a null tag and this id replaces any shown notification that has the
            // same id.
            notificationManager.notify(null, notificationId, notification)
        }
        // Returning false leaves the bitmap to be delivered to the target as usual.
        return false
    }
}
