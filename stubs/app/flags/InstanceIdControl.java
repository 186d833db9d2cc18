// Stand-in for Google measurement's instance-id flag interface (renamed app.flags.InstanceIdControl).
package app.flags;

public interface InstanceIdControl {
    boolean isDisabled();

    boolean isSupported();
}
