// Stand-in for the SenseTime effects sample's licence check (license.LicenseChecker), not served by any registry: there is no licence here, so the check always refuses.
package license;

import android.content.Context;

public final class LicenseChecker {
    public static boolean check(Context context) { return false; }
}
