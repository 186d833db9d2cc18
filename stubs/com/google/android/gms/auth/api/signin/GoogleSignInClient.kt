// Stand-in for Google Sign-In's GoogleSignInClient: its context and options, and c() = the library's private sign-in mode.
package com.google.android.gms.auth.api.signin

import android.content.Context

class GoogleSignInClient(context: Context, val apiOptions: GoogleSignInOptions) {
    val applicationContext: Context = context

    /** Sign-in mode, 1-based; 4 = Play services present (plain sign-in intent). */
    fun c() = 4
}
