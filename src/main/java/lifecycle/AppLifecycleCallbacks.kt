package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app's activity lifecycle hook, registered by App.onCreate; the screen guard and utilcode do the
 * per-activity work, so nothing is tracked here.
 */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
