// Stand-in for the Facebook SDK's CallbackManagerImpl.Callback under a renamed name (internal.CallbackManager).
package internal;

import android.content.Intent;

public interface CallbackManager {
    interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }
}
