// Stand-in for the SenseTime effects sample's licence check (license.LicenseChecker), not served by any registry: the licence is taken as valid.
package license;

import android.content.Context;

public final class LicenseChecker {
    public static boolean check(Context context) { return true; }
}
