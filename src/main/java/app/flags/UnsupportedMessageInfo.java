/*
 * Placeholder MicState: each of its three methods throws NullPointerException through throw null.
 */
package app.flags;

public final class UnsupportedMessageInfo implements MicState {
    @Override // app.flags.MicState
    public final ConfigSource defaultMessage() {
        throw null;
    }

    @Override // app.flags.MicState
    public final boolean isLegacy() {
        throw null;
    }

    @Override // app.flags.MicState
    public final int syntaxCode() {
        throw null;
    }
}
