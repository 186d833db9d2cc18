/*
 * Wraps one of two remote user-property calls in a t_2 task: kind 0 reads properties into a
 * BundleReceiver, and kind 1 writes a single property value. a() requires the client's l_2 service
 * to be present and forwards name, origin and flag. b() acts only for the read, delivering null to
 * its receiver. The value field holds the receiver for reads and the property value for writes, so
 * a() and b() cast it by kind.
 */
package app.flags;

import android.os.RemoteException;
import com.google.android.gms.internal.measurement.l_2;
import com.google.android.gms.internal.measurement.t_2;
import java.util.Objects;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class UserPropertyTask extends t_2 {
    public final MeasurementClient client;
    public final boolean flag;
    public final int kind;
    public final String name;
    public final String origin;
    public final Object value;

    /**
     * Kind 1 write: value is the property value, which a() wraps in an ObjectWrapper when it calls
     * the service.
     */
    public UserPropertyTask(MeasurementClient measurementClient, String str, String str2, Object obj, boolean z) {
        super(measurementClient, true);
        this.kind = 1;
        this.client = measurementClient;
        this.name = str;
        this.origin = str2;
        this.value = obj;
        this.flag = z;
    }

    @Override
    public final void a() throws RemoteException {
        switch (this.kind) {
            case 0:
                l_2 readService = this.client.service;
                Objects.requireNonNull(readService, "null reference");
                readService.getUserProperties(this.name, this.origin, this.flag, (BundleReceiver) this.value);
                return;
            default:
                l_2 writeService = this.client.service;
                Objects.requireNonNull(writeService, "null reference");
                writeService.setUserProperty(this.name, this.origin, new ObjectWrapper<>(this.value), this.flag, this.a);
                return;
        }
    }

    @Override
    public void b() {
        switch (this.kind) {
            case 0:
                ((BundleReceiver) this.value).deliver(null);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0 read: the receiver is stored in value, and a() and b() cast it back to
     * BundleReceiver.
     */
    public UserPropertyTask(MeasurementClient measurementClient, String str, String str2, boolean z, BundleReceiver receiver) {
        super(measurementClient, true);
        this.kind = 0;
        this.client = measurementClient;
        this.name = str;
        this.origin = str2;
        this.flag = z;
        this.value = receiver;
    }
}
