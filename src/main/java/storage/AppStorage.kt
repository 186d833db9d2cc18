package storage

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils

/**
 * The app's process-wide key/value cache (play state, preloaded room lists). Every value is kept
 * in memory; plain values (String, Boolean, numbers) are also written to SharedPreferences and read
 * back from there after a restart.
 */
@Suppress("UNCHECKED_CAST")
object AppStorage {
    private val cache = HashMap<String, Any?>()
    private val sp get() = SPUtils.getInstance("AppStorage")

    /** State of the preloaded "Hot" list; -1 once it has been consumed. */
    val preloadState = PreloadState()

    class PreloadState : MutableLiveData<Int>(0) {
        fun update(state: Int) = postValue(state)
    }

    fun instance() = this

    @JvmStatic
    @Synchronized
    fun put(key: String, value: Any?) {
        cache[key] = value
        when (value) {
            is String -> sp.put(key, value)
            is Boolean -> sp.put(key, value)
            is Int -> sp.put(key, value)
            is Long -> sp.put(key, value)
            is Float -> sp.put(key, value)
            else -> sp.remove(key)
        }
    }

    @JvmStatic
    @Synchronized
    operator fun <T> get(key: String): T? = (if (cache.containsKey(key)) cache[key] else sp.all[key]) as T?

    @JvmStatic
    fun <T> get(key: String, def: T): T = get<T>(key) ?: def

    @JvmStatic
    fun getString(key: String, def: String): String = get<Any>(key)?.toString() ?: def

    fun <T> readObject(key: String): T? = get(key)

    fun <T> readValue(key: String, def: T?): T? = get(key) ?: def

    fun sleep(ms: Long) = SystemClock.sleep(ms)
}
