// Stand-in for the gift player library's shader helpers (shader.*), not served by any registry: holds the context the shaders are read with.
package shader;

import android.content.Context;

public final class ShaderContext {
    public static Context context;

    public static void init(Context c) { context = c.getApplicationContext(); }
}
