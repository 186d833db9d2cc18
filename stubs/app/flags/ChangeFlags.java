// Stand-in for Google measurement's Gservices change marker (renamed app.flags.ChangeFlags).
package app.flags;

public final class ChangeFlags {
    public static final java.util.concurrent.atomic.AtomicBoolean changed = new java.util.concurrent.atomic.AtomicBoolean();
}
