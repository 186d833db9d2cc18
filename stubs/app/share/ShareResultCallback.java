// Stand-in for the Facebook SDK's share ResultProcessor under a renamed name (app.share.ShareResultCallback): holds the caller's callback.
package app.share;

public class ShareResultCallback {
    public final events.ShareEventCallback callback;

    public ShareResultCallback(events.ShareEventCallback callback) {
        this.callback = callback;
    }
}
