/*
 * Loads key/value configuration from a content provider Uri and caches it, with one shared loader
 * per Uri handed out by forUri. getValues loads the map lazily under a lock and keeps it until
 * ConfigObserver, registered in the constructor, clears it on a content change. The next read
 * after a change then reloads. getFlag is a plain lookup in the map, and reset unregisters every
 * cached loader's observer and empties the registry.
 */
package app.flags;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.app.q_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.collection.ArrayMap;
import options.MessageOptions;

public final class ConfigLoader implements FlagSource {
    public static final String[] PROJECTION = {"key", "value"};
    /**
     * Registry of loaders keyed by Uri, read and written only while holding the ConfigLoader class
     * lock.
     */
    public static final Map<Uri, ConfigLoader> CACHES = new ArrayMap<>();
    public final ContentResolver resolver;
    public final Uri uri;
    public final Runnable onChange;
    /**
     * The observer is created during field initialisation, so it exists before the constructor
     * registers it on the Uri.
     */
    public final ContentObserver observer = new ConfigObserver(this);
    public final Object lock = new Object();
    public final List<Listener> listeners = new ArrayList();
    /**
     * Null means not loaded yet, cleared by a change, or the last load failed; each of these makes
     * the next getValues try again.
     */
    public volatile Map<String, String> values = null;

    public ConfigLoader(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        this.resolver = (ContentResolver) Objects.requireNonNull(contentResolver);
        this.uri = (Uri) Objects.requireNonNull(uri);
        this.onChange = runnable;
        contentResolver.registerContentObserver(uri, false, this.observer);
    }

    /**
     * Returns the cached loader for this Uri or builds and caches a new one. A later caller's
     * Runnable is ignored when a loader already exists. If the constructor's observer registration
     * throws SecurityException, nothing is cached and null is returned.
     */
    public static ConfigLoader forUri(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        ConfigLoader configLoader;
        synchronized (ConfigLoader.class) {
            Map<Uri, ConfigLoader> map = CACHES;
            configLoader = map.get(uri);
            if (configLoader == null) {
                try {
                    ConfigLoader configLoader2 = new ConfigLoader(contentResolver, uri, runnable);
                    try {
                        configLoader = configLoader2;
                        map.put(uri, configLoader);
                    } catch (SecurityException unused) {
                        configLoader = configLoader2;
                    }
                } catch (SecurityException unused2) {
                }
            }
        }
        return configLoader;
    }

    /**
     * Unregisters every cached observer before clearing the registry, so no dropped loader keeps
     * receiving change callbacks.
     */
    public static synchronized void reset() {
        synchronized (ConfigLoader.class) {
            for (ConfigLoader configLoader : CACHES.values()) {
                configLoader.resolver.unregisterContentObserver(configLoader.observer);
            }
            CACHES.clear();
        }
    }

    /**
     * Double-checked load: the volatile read avoids locking once a map is cached, and the second
     * read inside the lock stops two threads from both loading. Callers always get a map, empty
     * when loading failed.
     */
    public final Map<String, String> getValues() {
        Map<String, String> map = this.values;
        if (map == null) {
            synchronized (this.lock) {
                map = this.values;
                if (map == null) {
                    // Disk reads are allowed only for the provider query, and the previous policy
                    // is restored in finally even if the query throws.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        map = (Map) MessageOptions.execute(new q_2(this));
                    } catch (IllegalStateException | SecurityException | SQLiteException unused) {
                        Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    // Storing null after a failure leaves values unset, so the next call retries
                    // the load instead of keeping the empty result.
                    this.values = map;
                }
            }
        }
        if (map != null) {
            return map;
        }
        return Collections.emptyMap();
    }

    @Override // app.flags.FlagSource
    public final Object getFlag(String str) {
        return getValues().get(str);
    }
}
