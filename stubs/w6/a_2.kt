// Stand-in for Google Sign-In's GoogleSignInClient (renamed w6.a_2): a context, options d, sign-in mode c().
package w6

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class a_2(context: Context, @JvmField val d: GoogleSignInOptions) {
    @JvmField val a: Context = context

    /** Sign-in mode, 1-based; 4 = Play services present (plain sign-in intent). */
    fun c() = 4
}
