// Stand-in for the Adjust SDK (com.adjust.sdk): the attribution listener (Java, so callers may take the argument as nullable or not).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
