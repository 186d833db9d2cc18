// Stand-in for utilcode's R8-renamed UtilsActivityLifecycleImpl (q0_2): its INSTANCE (g) and STUB activity (h).
package com.blankj.utilcode.util;

import android.app.Activity;
import java.lang.reflect.Field;

public final class q0_2 {
    public static final Object g = UtilsActivityLifecycleImpl.INSTANCE;
    /** The real STUB: callbacks registered under it apply to every activity. */
    public static final Activity h = stub();

    private static Activity stub() {
        try {
            Field f = UtilsActivityLifecycleImpl.class.getDeclaredField("STUB");
            f.setAccessible(true);
            return (Activity) f.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
