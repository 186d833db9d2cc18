// Stand-in for Google measurement's activity lifecycle callbacks (renamed app.flags.ActivityCallbacks): the client they report to.
package app.flags;

public class ActivityCallbacks {
    public final MeasurementClient client;

    public ActivityCallbacks(MeasurementClient client) {
        this.client = client;
    }
}
