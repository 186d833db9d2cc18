package holder

import android.content.Context

/**
 * The application context, set once by App.onCreate.
 */
object ContextHolder {
    @JvmStatic
    lateinit var context: Context
}
