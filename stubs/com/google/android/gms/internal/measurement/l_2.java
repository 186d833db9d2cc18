// Stand-in for Google measurement's dynamite service interface (R8-renamed l_2): the calls the tree's tasks make.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import app.flags.BundleReceiver;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Declares six calls; the Play services interface has many more and takes IObjectWrapper, not
 * ObjectWrapper.
 */
public interface l_2 {
    void getUserProperties(String name, String origin, boolean includeInternal, BundleReceiver receiver) throws RemoteException;

    void setUserProperty(String name, String origin, ObjectWrapper value, boolean internal, long timestamp) throws RemoteException;

    void logHealthData(int level, String message, ObjectWrapper a, ObjectWrapper b, ObjectWrapper c) throws RemoteException;

    void getMaxUserProperties(String origin, BundleReceiver receiver) throws RemoteException;

    void onActivityCreated(ObjectWrapper activity, Bundle state, long elapsed) throws RemoteException;

    void onActivitySaveInstanceState(ObjectWrapper activity, BundleReceiver receiver, long elapsed) throws RemoteException;
}
