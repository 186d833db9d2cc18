// Stand-in for Play Billing (com.android.billingclient.api): the obfuscated ids of a purchase.
package com.android.billingclient.api;

public class AccountIdentifiers {
    /** obfuscated profile id, obfuscated account id */
    public final String a, b;

    public AccountIdentifiers(String profileId, String accountId) { a = profileId; b = accountId; }

    public String getObfuscatedAccountId() { return b; }
    public String getObfuscatedProfileId() { return a; }
}
