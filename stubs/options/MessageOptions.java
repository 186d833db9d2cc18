// Stand-in for Google measurement's binder-call helper (renamed options.MessageOptions): runs the query and returns its result.
package options;

public final class MessageOptions {
    public static Object execute(androidx.appcompat.app.q_2 query) {
        return query.a();
    }
}
