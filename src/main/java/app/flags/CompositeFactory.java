/*
 * Answers message-info lookups by handing each class to the first of its factories whose supports
 * returns true. supports and infoFor scan the array in the same order, so infoFor asks the same
 * factory that made supports answer true. If no scanned factory accepts the class, infoFor throws
 * UnsupportedOperationException naming it.
 */
package app.flags;

public final class CompositeFactory implements InfoFactory {
    public final InfoFactory[] factories;

    // Only the first two factories are consulted.
    @Override // app.flags.InfoFactory
    public final MicState infoFor(Class cls) {
        InfoFactory[] infoFactories = this.factories;
        for (int i = 0; i < 2; i++) {
            InfoFactory factory = infoFactories[i];
            if (factory.supports(cls)) {
                return factory.infoFor(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override // app.flags.InfoFactory
    public final boolean supports(Class cls) {
        InfoFactory[] infoFactories = this.factories;
        for (int i = 0; i < 2; i++) {
            if (infoFactories[i].supports(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The varargs array is kept as passed, and both loops index slot 1. So it needs at least two
     * entries unless the first factory supports every class it is asked about.
     */
    public CompositeFactory(InfoFactory... factories) {
        this.factories = factories;
    }
}
