/*
 * Exposes the boolean flag measurement.client.click_identifier_control.dev, defaulting to false
 * and created once at class load from the measurement content URI, and reads it on each isEnabled
 * call.
 */
package app.flags;

import android.net.Uri;
import com.google.android.gms.internal.measurement.e1_2;

public final class ClickIdentifierFlag implements ClickIdentifierControl {
    public static final e1_2 FLAG;

    static {
        Uri a = FlagUris.contentUri("com.google.android.gms.measurement");
        FLAG = new FlagFactory(null, a, false, true).createBoolean("measurement.client.click_identifier_control.dev", false);
    }

    @Override
    public boolean isEnabled() {
        return (Boolean) FLAG.b();
    }
}
