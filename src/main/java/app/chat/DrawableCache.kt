/*
 * Holds process-wide maps of built Drawables, one map per kind of key, so providers can reuse a
 * badge instead of building it again. LevelDrawableProvider fills levelDrawables, and
 * UserBadgeProvider fills agentDrawables and goodNumberDrawables.
 */
package app.chat

import android.graphics.drawable.Drawable

import com.fenvidex.liveapp.ui.livechat.SpanLevel

import java.util.HashMap

object DrawableCache {

    val generalDrawables = HashMap<String, Drawable>()

    val levelDrawables = HashMap<SpanLevel, Drawable>()

    val goodNumberDrawables = HashMap<String, Drawable>()

    val agentDrawables = HashMap<String, Drawable>()

    val textDrawables = HashMap<String, Drawable>()

    val resourceDrawables = HashMap<Int, Drawable>()
}
