// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): the sign-in result is cancelled
// unless a test signed an account in with signInForTest.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

class GoogleSignInAccount(val id: String?, val displayName: String?, val email: String?, val photoUrl: Uri? = null)

object GoogleSignIn {
    private var account: GoogleSignInAccount? = null

    /** Test hook: the sign-in activity's next result (with data) grants this account; null = cancel. */
    @JvmStatic fun signInForTest(account: GoogleSignInAccount?) { this.account = account }

    /** 12501 = SIGN_IN_CANCELLED. */
    @JvmStatic fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val acc = account
        return if (data != null && acc != null) Task.forResult(acc) else Task.forException(ApiException(12501))
    }
}
