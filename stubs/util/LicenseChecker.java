// Stand-in for the SenseTime effects sample's licence check (util.LicenseChecker), not served by any registry: there is no licence here, so the check always refuses.
package util;

import android.content.Context;

public final class LicenseChecker {
    public static boolean check(Context context) { return false; }
}
