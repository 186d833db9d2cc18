/*
 * Factory that declines every class, so a CompositeFactory scanning it moves on and never calls
 * its infoFor.
 */
package app.flags;

public final class UnsupportedMessageFactory implements InfoFactory {
    @Override // app.flags.InfoFactory
    public final MicState infoFor(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override // app.flags.InfoFactory
    public final boolean supports(Class cls) {
        return false;
    }
}
