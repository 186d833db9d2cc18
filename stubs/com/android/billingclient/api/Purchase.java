// Stand-in for Play Billing (com.android.billingclient.api): a purchase read from its JSON; renamed members as the app calls them.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** original JSON, signature, parsed JSON */
    public final String a, b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        a = json; b = signature; c = new JSONObject(json);
    }

    public String getOriginalJson() { return a; }
    public String getSignature() { return b; }
    public String getOrderId() { return c.optString("orderId"); }
    public String getPackageName() { return c.optString("packageName"); }
    public long getPurchaseTime() { return c.optLong("purchaseTime"); }
    public boolean isAcknowledged() { return c.optBoolean("acknowledged", true); }
    public String getPurchaseToken() { return b(); }

    /** purchase token */
    public String b() { return c.optString("token", c.optString("purchaseToken")); }

    public ArrayList<String> getSkus() { return c(); }

    /** skus */
    public ArrayList<String> c() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) for (int i = 0; i < ids.length(); i++) skus.add(ids.optString(i));
        else if (c.has("productId")) skus.add(c.optString("productId"));
        return skus;
    }

    public AccountIdentifiers getAccountIdentifiers() { return a(); }

    /** account identifiers */
    public AccountIdentifiers a() {
        String account = c.optString("obfuscatedAccountId", null), profile = c.optString("obfuscatedProfileId", null);
        return account == null && profile == null ? null : new AccountIdentifiers(profile, account);
    }

    @Override public boolean equals(Object o) {
        // With String.valueOf, a null signature matches the text "null", which Play Billing's
        // Purchase, comparing with TextUtils.equals, would not.
        return o instanceof Purchase && a.equals(((Purchase) o).a) && String.valueOf(b).equals(String.valueOf(((Purchase) o).b));
    }

    @Override public int hashCode() { return a.hashCode(); }

    @Override public String toString() { return "Purchase. Json: " + a; }
}
