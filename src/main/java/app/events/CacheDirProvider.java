package app.events;

import android.content.Context;

import java.util.concurrent.Callable;

import com.facebook.FacebookSdk;
import kotlin.jvm.internal.Intrinsics;

public final class CacheDirProvider implements Callable {

    public static final CacheDirProvider INSTANCE = new CacheDirProvider();

    @Override
    public final Object call() {
        // FacebookSdk.applicationContext must be set before call. Otherwise the helper throws an
        // uninitialized-property exception naming applicationContext, and the throw after it is
        // never reached.
        Context context = FacebookSdk.applicationContext;
        if (context != null) {
            return context.getCacheDir();
        }
        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
        throw null;
    }
}
