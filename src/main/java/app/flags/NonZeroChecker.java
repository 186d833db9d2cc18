/*
 * Index check that accepts a number whose ValueCodes.forNumber result is nonzero; INSTANCE is
 * shared.
 */
package app.flags;

public final class NonZeroChecker implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new NonZeroChecker();

    @Override // app.flags.IndexPredicate
    public final boolean test(int i) {
        return ValueCodes.forNumber(i) != 0;
    }
}
