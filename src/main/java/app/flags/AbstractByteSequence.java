/*
 * Declares an abstract subclass of n1_2 that adds no members.
 */
package app.flags;

public abstract class AbstractByteSequence extends com.google.android.gms.internal.measurement.n1_2 {
}
