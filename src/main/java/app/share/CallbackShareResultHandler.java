/*
 * Routes an activity result for its stored request code to the Facebook share utility, which
 * reports the outcome through a ShareResultCallback wrapping the FacebookCallback given at
 * construction.
 */
package app.share;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;

import com.facebook.internal.CallbackManagerImpl;

public final class CallbackShareResultHandler implements CallbackManagerImpl.Callback {
    public final int requestCode;
    public final FacebookCallback<Sharer.Result> callback;

    public CallbackShareResultHandler(int requestCode, FacebookCallback<Sharer.Result> callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public final boolean onActivityResult(int resultCode, Intent data) {
        int requestCode = this.requestCode;
        FacebookCallback<Sharer.Result> callback = this.callback;
        // Returns whatever the share utility reports as handled; a new ShareResultCallback around
        // the same callback is built for every result.
        return com.facebook.share.internal.ShareInternalUtility.handleActivityResult(
                requestCode, resultCode, data, new ShareResultCallback(callback));
    }
}
