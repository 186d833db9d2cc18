// Stand-in for protobuf-lite's MessageInfo (renamed app.flags.MicState).
package app.flags;

public interface MicState {
    int syntaxCode();

    boolean isLegacy();

    ConfigSource defaultMessage();
}
