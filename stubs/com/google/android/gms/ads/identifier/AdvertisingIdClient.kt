// Stand-in for Google Play services ads identifier (com.google.android.gms.ads.identifier): no ad id here.
package com.google.android.gms.ads.identifier

class AdvertisingIdClient {
    /** finish */
    fun a() {}
}
