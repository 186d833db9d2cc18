// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): the options, with the R8 names of the private fields the app reads.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds sign-in options as public fields filled straight from the constructor; unlike the Play
 * services class, it has no Builder and is not Parcelable, and DEFAULT_SIGN_IN is built directly
 * with the openid and profile scopes.
 */
public class GoogleSignInOptions {
    /** email, openid, games_lite, games (names obfuscated in the library itself) */
    public static final Scope m = new Scope("email"), n = new Scope("openid"),
            o = new Scope("https://www.googleapis.com/auth/games_lite"), p = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(n, new Scope("profile"))), null, true, false, false, null, null, new HashMap<>(), null);

    public final int a;
    /** scopes */
    public final ArrayList<Scope> b;
    public final Account c;
    /** idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken */
    public final boolean d, e, f;
    /** serverClientId, hostedDomain */
    public final String g, h;
    public final ArrayList<GoogleSignInOptionsExtensionParcelable> i;
    /** logSessionId */
    public final String j;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idToken, boolean authCode,
            boolean forceRefresh, String serverClientId, String hostedDomain,
            Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        a = version; b = scopes; c = account; d = idToken; e = authCode; f = forceRefresh;
        g = serverClientId; h = hostedDomain; i = new ArrayList<>(extensions.values()); j = logSessionId;
    }

    /** Extensions by type. */
    public static HashMap<Integer, GoogleSignInOptionsExtensionParcelable> S0(List<GoogleSignInOptionsExtensionParcelable> list) {
        HashMap<Integer, GoogleSignInOptionsExtensionParcelable> map = new HashMap<>();
        if (list != null) for (GoogleSignInOptionsExtensionParcelable x : list) map.put(x.type, x);
        return map;
    }
}
