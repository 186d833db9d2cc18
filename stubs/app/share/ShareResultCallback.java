// Stand-in for the Facebook SDK's share ResultProcessor that ShareInternalUtility.getShareResultProcessor makes (an anonymous subclass, no name in the SDK): holds the caller's callback.
package app.share;

public class ShareResultCallback {
    public final com.facebook.FacebookCallback<com.facebook.share.Sharer.Result> callback;

    public ShareResultCallback(com.facebook.FacebookCallback<com.facebook.share.Sharer.Result> callback) {
        this.callback = callback;
    }
}
