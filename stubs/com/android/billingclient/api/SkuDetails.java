// Stand-in for Play Billing (com.android.billingclient.api): product details read from their JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    /** original JSON, parsed JSON */
    public final String a;
    public final JSONObject b;

    /**
     * Accepts JSON with no productId or type, whereas Play Billing's SkuDetails throws
     * IllegalArgumentException when either is empty.
     */
    public SkuDetails(String json) throws JSONException { a = json; b = new JSONObject(json); }

    /** price in micros */
    public long a() { return b.optLong("price_amount_micros"); }
    /** sku */
    public String c() { return b.optString("productId"); }
    /** type */
    public String d() { return b.optString("type"); }
    /** package name */
    public String e() { return b.optString("packageName"); }

    public String getSku() { return c(); }
    public String getType() { return d(); }
    public String getPrice() { return b.optString("price"); }
    public long getPriceAmountMicros() { return a(); }
    public String getPriceCurrencyCode() { return b.optString("price_currency_code"); }
    public String getTitle() { return b.optString("title"); }
    public String getOriginalJson() { return a; }

    @Override public boolean equals(Object o) { return o instanceof SkuDetails && a.equals(((SkuDetails) o).a); }
    @Override public int hashCode() { return a.hashCode(); }
}
