/*
 * Hands activity results for its request code to the Facebook share utility, passing a
 * ShareResultCallback built with null instead of a caller's callback.
 */
package app.share;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public final class ShareResultHandler implements CallbackManagerImpl.Callback {
    public final int requestCode;

    public ShareResultHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public final boolean onActivityResult(int resultCode, Intent data) {
        return com.facebook.share.internal.ShareInternalUtility.handleActivityResult(
                requestCode, resultCode, data, new ShareResultCallback(null));
    }
}
