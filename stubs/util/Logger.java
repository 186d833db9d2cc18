// Stand-in for the SenseTime effects sample's logger (util.Logger), not served by any registry: writes to Logcat.
package util;

public final class Logger {
    public static void log(String tag, String msg) { android.util.Log.d(tag, String.valueOf(msg)); }
}
