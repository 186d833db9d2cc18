// Stand-in for Firebase Analytics (com.google.firebase.analytics): accepts events, sends nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {}
    /** Renamed logEvent. */
    fun a(name: String, params: Bundle?) = logEvent(name, params)

    companion object {
        private val instance = FirebaseAnalytics()
        @JvmStatic fun getInstance(context: Context?) = instance
    }
}
