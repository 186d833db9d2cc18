// Stand-in for Google measurement's SDK task (R8-renamed t_2): a = wall time, b = elapsed time; run calls a(), b() on failure.
package com.google.android.gms.internal.measurement;

import app.flags.MeasurementClient;

public abstract class t_2 implements Runnable {
    public final long a = System.currentTimeMillis();
    public final long b = android.os.SystemClock.elapsedRealtime();
    public final MeasurementClient client;
    public final boolean reportErrors;

    public t_2(MeasurementClient client, boolean reportErrors) {
        this.client = client;
        this.reportErrors = reportErrors;
    }

    public abstract void a() throws android.os.RemoteException;

    public void b() {
    }

    @Override public void run() {
        try {
            a();
        } catch (Exception e) {
            b();
        }
    }
}
