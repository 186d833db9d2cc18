// Stand-in for a Firebase Auth internal (an enrolled phone factor as the server sends it): a = phone number, b = display name, c = uid, d = enrollment time.
package com.google.android.gms.internal.firebase_auth_api;

public class zzwu {
    public String a;
    public String b;
    public String c;
    public long d;
}
