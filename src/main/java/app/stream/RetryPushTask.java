/*
 * Scheduled after a push error; each run counts one more retry on the streamer, then restarts
 * pushing to the stored URL.
 */
package app.stream;

public class RetryPushTask implements Runnable {
    public final PushStreamer pusher;
    public final String url;

    public RetryPushTask(PushStreamer pusher, String url){
        this.pusher = pusher;
        this.url = url;
    }

    @Override
    public void run() {
        pusher.retryCount++;
        pusher.startPush(url);
    }
}
