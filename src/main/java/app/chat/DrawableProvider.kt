package app.chat

import android.graphics.drawable.Drawable

/**
 * provide may return null when the item gets no drawable.
 */
interface DrawableProvider<T> {

    /**
     * 为数据项提供一个 Drawable
     * @param item 消息体或其他数据项
     * @return Drawable，可为 null
     */
    fun provide(item: T): Drawable?
}
