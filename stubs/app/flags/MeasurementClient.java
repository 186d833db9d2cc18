// Stand-in for Google measurement's SDK client (renamed app.flags.MeasurementClient): no measurement service is bound here.
package app.flags;

public class MeasurementClient {
    public com.google.android.gms.internal.measurement.l_2 service;
}
