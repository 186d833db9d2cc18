/*
 * Records "application not responding" events for this app's own process. The tracker runnable
 * gets the ActivityManager from the SDK's application context and passes it to reportAnr.
 * reportAnr looks through the processes in an error state and picks out NOT_RESPONDING entries for
 * this uid. For each match it captures the main thread's stack as a JSON array of frame strings
 * and saves it as InstrumentData. lastStack is shared between calls, so the same stack seen again
 * is not saved a second time.
 */
package anr

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import java.util.concurrent.Executors

object AnrDetector {
    /**
     * Compared with each error entry's uid, so errors from other apps are ignored.
     */
    val uid = Process.myUid()
    val executor = Executors.newSingleThreadScheduledExecutor()
    /**
     * Exceptions from the service lookup or from reporting are swallowed, so running this runnable
     * never throws.
     */
    val tracker = Runnable {
        try {
            @SuppressLint("ServiceCast")
            val activityManager = FacebookSdk.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            reportAnr(activityManager)
        } catch (e: Exception) {
            // ignore
        }
    }
    var lastStack: String? = ""

    @JvmStatic
    @Suppress("DEPRECATION")
    fun reportAnr(manager: ActivityManager) {
        if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            // A null list means no process is in an error state, so there is nothing to report.
            val processes = manager.processesInErrorState ?: return
            for (process in processes) {
                if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == uid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTraceElements = mainThread.stackTrace
                    val stack = JSONArray()
                    for (element in stackTraceElements) {
                        stack.put(element.toString())
                    }
                    val stackStr = stack.toString()
                    // A report is sent only when the stack differs from the previous one and
                    // InstrumentUtility.isSDKRelatedThread accepts the main thread.
                    if (stackStr != lastStack && InstrumentUtility.isSDKRelatedThread(mainThread)) {
                        // The stack is remembered before saving, so later passes that find the
                        // same frozen stack skip it.
                        lastStack = stackStr
                        InstrumentData.Builder.build(process.shortMsg, stackStr).save()
                    }
                }
            }
        } catch (e: Throwable) {
            // Failures are handed to CrashShieldHandler instead of propagating to the caller.
            CrashShieldHandler.handleThrowable(e, AnrDetector::class.java)
        }
    }

}
