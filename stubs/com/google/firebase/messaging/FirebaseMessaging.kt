// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), push: no Play services here, so no token.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import com.google.android.gms.tasks.Task
import java.io.IOException

class FirebaseMessaging private constructor() {
    val topics = LinkedHashSet<String>()

    /**
     * Always fails with an IOException, where Firebase Messaging returns a registration token when
     * one can be fetched.
     */
    val token: Task<String> get() = Task.forException(IOException("SERVICE_NOT_AVAILABLE"))

    fun subscribeToTopic(topic: String): Task<Void> {
        topics.add(topic)
        return Task.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()
        @JvmStatic fun getInstance() = instance
    }
}

open class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
    open fun onMessageReceived(message: RemoteMessage) {}
    open fun onNewToken(token: String) {}
}

class RemoteMessage(val data: Map<String, String> = emptyMap(), val notification: Notification? = null) {
    class Notification(val title: String?, val body: String?, val imageUrl: Uri? = null)
}
