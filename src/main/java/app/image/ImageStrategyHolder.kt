package app.image

import android.content.Context
import app.chat.DrawableProvider

/**
 * The drawable providers run, in order, on each chat message before it is shown.
 */
class ImageStrategyHolder(val context: Context) {
    var providers: List<DrawableProvider<Any?>> = emptyList()
}
