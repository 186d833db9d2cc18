/*
 * Declares a yes-or-no test over an int index.
 */
package app.flags;

public interface IndexPredicate {
    boolean test(int i);
}
