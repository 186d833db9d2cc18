// Stand-in for Google Sign-In's internal sign-in intent helper (renamed x6.h_2) and its logger.
package x6;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class h_2 {
    public static final Logger a = new Logger();

    /** The sign-in activity's intent. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .setClassName(context, "com.google.android.gms.auth.api.signin.internal.SignInHubActivity");
    }

    public static class Logger {
        public void a(String message) {}
    }
}
