/*
 * Packs one of four remote measurement calls into a t_2 task, and the constructor used sets kind:
 * health-data logging (0), max user property lookup (1), activity created (2) and activity save
 * state (3). a() reads the holder's l_2 service, fails with a null-reference error when it is
 * absent, and forwards data and extra with casts for that kind. b() acts only for kind 1,
 * delivering null to its receiver. The three shared fields hold different types per kind, so any
 * cast in a() must match the constructor that filled them.
 */
package app.flags;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.internal.measurement.l_2;
import com.google.android.gms.internal.measurement.t_2;
import java.util.Objects;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ServiceTask extends t_2 {
    /**
     * Holds a String, an Activity or a Bundle depending on kind, while extra holds a receiver, an
     * arbitrary object or an Activity.
     */
    public final Object data;
    public final Object extra;
    public final Object holder;
    public final int kind;

    /**
     * Kind 3: data is the Activity and extra is the receiver handed to the save-state call.
     */
    public ServiceTask(ActivityCallbacks callbacks, Activity activity, BundleReceiver receiver) {
        super(callbacks.client, true);
        this.kind = 3;
        this.holder = callbacks;
        this.data = activity;
        this.extra = receiver;
    }

    @Override
    public final void a() throws RemoteException {
        int i = this.kind;
        Bundle bundle = null;
        switch (i) {
            case 0:
                l_2 healthService = ((MeasurementClient) this.holder).service;
                Objects.requireNonNull(healthService, "null reference");
                String str = (String) this.data;
                Object obj = this.extra;
                // The stored object goes first among the three ObjectWrapper arguments, and the
                // other two wrap null.
                healthService.logHealthData(5, str, new ObjectWrapper<>(obj), new ObjectWrapper<>(null), new ObjectWrapper<>(null));
                return;
            case 1:
                l_2 propertyService = ((MeasurementClient) this.holder).service;
                Objects.requireNonNull(propertyService, "null reference");
                propertyService.getMaxUserProperties((String) this.data, (BundleReceiver) this.extra);
                return;
            case 2:
                // Only the screen service entry of the saved state is forwarded.
                if (((Bundle) this.data) != null) {
                    // A null saved state is sent as null; otherwise a new Bundle is sent even if
                    // it ends up empty, and a value under the key that is not a Bundle is dropped.
                    bundle = new Bundle();
                    if (((Bundle) this.data).containsKey("com.google.app_measurement.screen_service")) {
                        Object obj2 = ((Bundle) this.data).get("com.google.app_measurement.screen_service");
                        if (obj2 instanceof Bundle) {
                            bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj2);
                        }
                    }
                }
                l_2 createdService = ((ActivityCallbacks) this.holder).client.service;
                Objects.requireNonNull(createdService, "null reference");
                Activity activity = (Activity) this.extra;
                createdService.onActivityCreated(new ObjectWrapper<>(activity), bundle, this.b);
                return;
            // Kind 3, and any kind not matched above, reaches this branch.
            default:
                l_2 saveService = ((ActivityCallbacks) this.holder).client.service;
                Objects.requireNonNull(saveService, "null reference");
                // For kind 3 the Activity sits in data and the receiver in extra, the reverse of
                // the kind 2 layout.
                Activity activity2 = (Activity) this.data;
                saveService.onActivitySaveInstanceState(new ObjectWrapper<>(activity2), (BundleReceiver) this.extra, this.b);
                return;
        }
    }

    @Override
    public void b() {
        switch (this.kind) {
            // Only the max-user-properties lookup delivers a result here, and it delivers null.
            case 1:
                ((BundleReceiver) this.extra).deliver(null);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 1: data is the string and extra is the receiver, which the service answers or b() gives
     * null.
     */
    public ServiceTask(MeasurementClient client, String str, BundleReceiver receiver) {
        super(client, true);
        this.kind = 1;
        this.holder = client;
        this.data = str;
        this.extra = receiver;
    }

    /**
     * Kind 0 is the one kind that passes false to the t_2 constructor; extra is wrapped as the
     * first object argument of the log call.
     */
    public ServiceTask(MeasurementClient client, String str, Object obj) {
        super(client, false);
        this.kind = 0;
        this.holder = client;
        this.data = str;
        this.extra = obj;
    }

    /**
     * Kind 2: data is the saved Bundle, which may be null, and extra is the Activity, in the
     * reverse order from kind 3.
     */
    public ServiceTask(ActivityCallbacks callbacks, Bundle bundle, Activity activity) {
        super(callbacks.client, true);
        this.kind = 2;
        this.holder = callbacks;
        this.data = bundle;
        this.extra = activity;
    }
}
