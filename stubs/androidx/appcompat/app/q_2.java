// Stand-in for an R8-renamed lambda of Google measurement (androidx.appcompat.app.q_2): the flags ContentProvider query, no provider here.
package androidx.appcompat.app;

public final class q_2 {
    public final Object loader;

    public q_2(Object loader) {
        this.loader = loader;
    }

    /** The provider's key/value map: none, so the loader uses its defaults. */
    public Object a() {
        return null;
    }
}
