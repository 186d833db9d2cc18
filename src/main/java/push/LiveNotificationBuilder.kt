/*
 * Fills a notification builder with a custom layout for a push message. The layout shows the title
 * and body text and the supplied image cropped to a circle, and tapping it opens LiveActivity.
 * When msg_type is live, the data map is turned into a LiveInfo and passed to that activity.
 */
package push

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.toJson
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.vm.LiveInfo

class LiveNotificationBuilder(val data: Map<String, String>, val title: String, val body: String, val bitmap: Bitmap) : Utils.Consumer<NotificationCompat.Builder> {
    override fun accept(notificationBuilder: NotificationCompat.Builder) {
        val intent: Intent
        // The string map is serialised to JSON and read back through Gson, so entries become
        // LiveInfo fields by Gson's name mapping, and any Date values must follow the pattern
        // below.
        if (data.get("msg_type") == "live") {
            intent = Intent(AndroidKTX.context, LiveActivity::class.java)
            val liveInfo = data.toJson()
            val gsonBuilder = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
            val type = LiveInfoTypeToken().type
            val liveInfoBean: LiveInfo = gsonBuilder.fromJson<LiveInfo>(liveInfo, type)
            // The activity receives a one-element list under the liveList extra.
            intent.putExtra("liveList", arrayListOf(liveInfoBean))
            // Opening from the notification starts a fresh task and clears any existing task for
            // the activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        } else {
            intent = Intent(AndroidKTX.context, LiveActivity::class.java)
        }
        // Android 12 and later require a mutability flag on pending intents. Request code 0 with
        // FLAG_UPDATE_CURRENT means each new notification updates the extras of the one shared
        // pending intent.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(AndroidKTX.context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(AndroidKTX.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val remoteViews = RemoteViews(AndroidKTX.context.packageName, R.layout.live_notification)
        remoteViews.setTextViewText(R.id.title, title)
        remoteViews.setTextViewText(R.id.content, body)
        // 将图片裁剪为圆形
        var roundBitmap: Bitmap? = null
        // Crops the centre square to a circle on a transparent bitmap of the original size. For
        // example, 200x100 gives minLength 100, radius 50 and a horizontal inset of 50, so the
        // circle spans x 50..150. A zero-sized image leaves roundBitmap null.
        if (bitmap.width != 0 && bitmap.height != 0) {
            val bitmapWidth: Int = bitmap.getWidth()
            val bitmapHeight: Int = bitmap.getHeight()
            val minLength = bitmapWidth.coerceAtMost(bitmapHeight)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // 创建画布并将图片画入
            roundBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmap.getConfig())
            val radius = minLength.toFloat() / 2
            val rect = RectF(0f, 0f, bitmapWidth.toFloat(), bitmapHeight.toFloat())
            // 调整图片位置，使其居中裁剪
            val srcRect = rect.apply { inset((bitmapWidth - minLength) / 2f, (bitmapHeight - minLength) / 2f) }

            // The bitmap is drawn unscaled at its own position (an identity matrix), so srcRect
            // already frames its centered square.
            val matrix = Matrix()
            val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            shader.setLocalMatrix(matrix)
            paint.shader = shader
            Canvas(roundBitmap).drawRoundRect(srcRect, radius, radius, paint)
        }
        remoteViews.setImageViewBitmap(R.id.image, roundBitmap)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationBuilder.setLargeIcon(ImageUtils.getBitmap(R.drawable.logoft))
        notificationBuilder.setTicker(title)
        notificationBuilder.setSmallIcon(R.drawable.logoft)
        notificationBuilder.setContent(remoteViews)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL)
    }
}
