// Stand-in for the SenseTime effects sample's licence check (util.LicenseChecker), not served by any registry: the licence is taken as valid.
package util;

import android.content.Context;

public final class LicenseChecker {
    public static boolean check(Context context) { return true; }
}
