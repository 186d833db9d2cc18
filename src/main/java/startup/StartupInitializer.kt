package startup

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Starts Firebase before App asks FirebaseMessaging for the push token.
 */
object StartupInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
