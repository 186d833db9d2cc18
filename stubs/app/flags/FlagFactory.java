// Stand-in for Google measurement's PhenotypeFlag.Factory (renamed app.flags.FlagFactory): flags that read their defaults.
package app.flags;

import android.net.Uri;
import com.google.android.gms.internal.measurement.e1_2;

public final class FlagFactory {
    public final Uri uri;

    public FlagFactory(String prefs, Uri uri, boolean skipGservices, boolean preferGservices) {
        this.uri = uri;
    }

    public e1_2 createBoolean(String name, boolean defaultValue) {
        return new e1_2(name, defaultValue);
    }

    public e1_2 createFlag(String name, boolean defaultValue) {
        return new e1_2(name, defaultValue);
    }
}
