/*
 * An IndexPredicate singleton that accepts an index when FlagChecker.check returns non-zero.
 */
package app.flags;

public final class ValueChecker implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new ValueChecker();
    @Override
    public final boolean test(int index) {
        return FlagChecker.check(index) != 0;
    }
}
