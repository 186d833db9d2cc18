// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.internal): an options extension.
package com.google.android.gms.auth.api.signin.internal;

public class GoogleSignInOptionsExtensionParcelable {
    public final int type;

    public GoogleSignInOptionsExtensionParcelable(int type) { this.type = type; }
}
