// Stand-in for Google measurement's PhenotypeConstants (renamed app.flags.FlagUris): the flags content Uri of a package.
package app.flags;

import android.net.Uri;

public final class FlagUris {
    public static Uri contentUri(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }

    public static Uri getContentUri(String packageName) {
        return contentUri(packageName);
    }
}
