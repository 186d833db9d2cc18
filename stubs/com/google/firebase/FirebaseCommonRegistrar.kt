// Stand-in for Firebase's FirebaseCommonRegistrar (com.google.firebase), not rebuilt here: safeValue makes a value fit a user-agent entry.
package com.google.firebase

object FirebaseCommonRegistrar {
    @JvmStatic fun safeValue(value: String): String = value.replace(' ', '_').replace('/', '_')
}
