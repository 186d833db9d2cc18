// Stand-in for Google measurement's bundle result receiver (renamed app.flags.BundleReceiver): keeps the last bundle delivered.
package app.flags;

import android.os.Bundle;

public class BundleReceiver {
    public Bundle result;

    public void deliver(Bundle bundle) {
        result = bundle;
    }
}
