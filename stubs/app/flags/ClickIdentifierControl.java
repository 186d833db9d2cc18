// Stand-in for Google measurement's click-identifier flag interface (renamed app.flags.ClickIdentifierControl).
package app.flags;

public interface ClickIdentifierControl {
    boolean isEnabled();
}
