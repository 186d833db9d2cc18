// Stand-in for protobuf-lite's MessageInfoFactory (renamed app.flags.InfoFactory).
package app.flags;

public interface InfoFactory {
    boolean supports(Class messageType);

    MicState infoFor(Class messageType);
}
