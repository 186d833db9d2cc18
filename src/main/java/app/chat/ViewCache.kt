/*
 * Single app-wide map from nullable string keys to views; NONE is always null.
 */
package app.chat

import android.view.View

object ViewCache {

    val NONE: ViewCache? = null

    val viewCache: HashMap<String?, View?> = HashMap<String?, View?>()

}
