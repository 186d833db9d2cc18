/*
 * Builds scaled badge drawables for chat messages and caches them in DrawableCache, so each bitmap
 * is loaded and scaled once per key. provide casts its source to a message and hands it to
 * buildBadge, whose branch is fixed by the kind given at construction. Nobility badges live in
 * textDrawables, keyed by screen width plus grade. Role icons live in resourceDrawables, keyed by
 * icon id. Sizes are a base length in pt on tablets or dp otherwise, times a factor picked from
 * the screen width; messages with nothing to show yield null and add no cache entry.
 */
package app.chat

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import app.live.ui3.LevelHelper
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData

class MessageBadgeProvider(val kind: Int) : DrawableProvider<Any?> {

    override fun provide(source: Any?): Drawable? =
        when (kind) {
            // The cast throws if source is null or not a BaseRtmMessage, and buildBadge also casts
            // data to ChatMsgData.
            0 -> buildBadge(source as BaseRtmMessage<*>)
            else -> buildBadge(source as BaseRtmMessage<*>)
        }

    // kind 0 builds the role icon, any other kind builds the nobility badge
    fun buildBadge(message: BaseRtmMessage<*>): Drawable? {
        return when {
            kind != 0 -> {
                val key = (message.data as ChatMsgData?)?.fromUserNobilityGrade ?: 0
                // A null or zero grade gives key 0, so no badge is built and nothing is cached.
                if (key > 0) {
                    // The key joins ScreenUtils.getScreenWidth() and the grade, so 1440 with grade 3 gives "14403";
                    // the same grade caches separately per ScreenUtils.getScreenWidth() value.
                    val cacheKey =
                        "${ScreenUtils.getScreenWidth()}${(message.data as ChatMsgData?)?.fromUserNobilityGrade ?: 0}"
                    val imageSpan =
                        DrawableCache.textDrawables[cacheKey]
                    when {
                        imageSpan != null -> {
                            LogUtils.log(Log.DEBUG, "LiveMessageRecyclerHelper", "有缓存 badge imageSpan = $imageSpan")
                            imageSpan
                        }

                        // A grade whose levelIcon is 0 gets null and no cache entry, so the lookup
                        // repeats on every call for that grade.
                        LevelHelper.levelIcon((message.data as ChatMsgData?)?.fromUserNobilityGrade ?: 0) != 0 -> {
                            val bitmap = ImageUtils.getBitmap(
                                LevelHelper.levelIcon(
                                    (message.data as ChatMsgData?)?.fromUserNobilityGrade ?: 0
                                )
                            )
                            // Only widths of exactly 720 and 1440 change the size; every other
                            // width keeps the base size.
                            val scale = when (ScreenUtils.getScreenWidth()) {
                                720 -> 0.72f
                                1440 -> 1.44f
                                else -> 1.0f
                            }
                            // The badge is square; for example, if dp2px(60f) returns 180 on a
                            // 1440-wide phone, 180 × 1.44 = 259.2 truncates to 259 pixels per
                            // side.
                            val targetWidth =
                                ((if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(60f) else ConvertUtils.dp2px(60f)) * scale).toInt()
                            val targetHeight =
                                ((if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(60f) else ConvertUtils.dp2px(60f)) * scale).toInt()
                            val resizedBitmap = Bitmap.createScaledBitmap(
                                bitmap,
                                targetWidth,
                                targetHeight,
                                true
                            )
                            val imageSpan = BitmapDrawable(resizedBitmap)
                            // Later calls with the same width and grade return this same
                            // BitmapDrawable instance, so every message showing that badge shares
                            // it.
                            DrawableCache.textDrawables[cacheKey] =
                                imageSpan
                            imageSpan
                        }

                        else -> null
                    }
                } else {
                    null
                }
            }
            else -> {
                // 定义一个缓存键
                val cacheKey = (message.data as ChatMsgData?)?.appRoleNumIcon
                    ?: 0

                // 从缓存中获取图标
                val iconDrawable =
                    DrawableCache.resourceDrawables[cacheKey]

                // The role cache is keyed by the icon id alone, unlike the nobility cache, so one
                // entry serves every ScreenUtils.getScreenWidth() value.
                if (iconDrawable != null) {
                    LogUtils.log(Log.DEBUG, "LiveMessageRecyclerHelper", "有缓存 role imageSpan = $iconDrawable")
                    iconDrawable
                } else {
                    // A null or zero icon id returns null without caching, which also keeps the
                    // non-null assertion on the next line from failing.
                    if ((message.data as ChatMsgData?)?.appRoleNumIcon ?: 0 != 0) {
                        val bitmap = ImageUtils.getBitmap((message.data as ChatMsgData?)?.appRoleNumIcon!!)
                        val scale = when (ScreenUtils.getScreenWidth()) {
                            720 -> 0.72f
                            1440 -> 1.44f
                            else -> 1.0f
                        }
                        // Role icons are 42 by 36 units, not square; for example, at width 720, px
                        // values of 126 and 108 scale by 0.72 to 90 by 77.
                        val targetWidth = ((if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(42f) else ConvertUtils.dp2px(42f)) * scale).toInt()
                        val targetHeight = ((if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(36f) else ConvertUtils.dp2px(36f)) * scale).toInt()
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            targetWidth,
                            targetHeight,
                            true
                        )
                        val roleDrawable = BitmapDrawable(scaledBitmap)
                        // This key equals cacheKey above, so the next lookup for the same icon id
                        // hits this entry.
                        DrawableCache.resourceDrawables[(message.data as ChatMsgData?)?.appRoleNumIcon ?: 0] =
                            roleDrawable
                        roleDrawable // 返回生成的 Drawable
                    } else {
                        // 如果没有有效的图标 ID，返回 null
                        null
                    }
                }
            }
        }
    }
}
