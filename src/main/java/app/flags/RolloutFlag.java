/*
 * Reports whether the measurement rollout feature is on by reading one flag. The flag is named
 * measurement.client.firebase_feature_rollout.v1.enable, lives under the measurement package's
 * content Uri and defaults to true. It is created once in the static initialiser and read on each
 * isEnabled call; isCompiled always returns true.
 */
package app.flags;

import android.net.Uri;

import com.google.android.gms.internal.measurement.e1_2;

public final class RolloutFlag implements FeatureFlags {
    public static final e1_2 rolloutFlag;

    static {
        Uri uri = FlagUris.getContentUri("com.google.android.gms.measurement");
        rolloutFlag = new FlagFactory(null, uri, false, true).createFlag("measurement.client.firebase_feature_rollout.v1.enable", true);
    }

    @Override // app.flags.FeatureFlags
    public final boolean isEnabled() {
        // b() is cast to Boolean and unboxed, so a null result would throw NullPointerException.
        return (Boolean) rolloutFlag.b();
    }

    @Override // app.flags.FeatureFlags
    public final boolean isCompiled() {
        return true;
    }
}
