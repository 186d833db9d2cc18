/*
 * Exposes measurement.integration.disable_firebase_instance_id as a boolean flag defaulting to
 * false, built once at class load from the measurement content URI; isSupported returns true
 * whatever the flag holds.
 */
package app.flags;

import android.net.Uri;
import com.google.android.gms.internal.measurement.e1_2;

public final class InstanceIdFlag implements InstanceIdControl {
    public static final e1_2 FLAG;

    static {
        Uri a = FlagUris.contentUri("com.google.android.gms.measurement");
        FLAG = new FlagFactory(null, a, false, true).createBoolean("measurement.integration.disable_firebase_instance_id", false);
    }

    @Override
    public boolean isDisabled() {
        return (Boolean) FLAG.b();
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
