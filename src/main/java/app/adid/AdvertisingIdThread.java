package app.adid;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdvertisingIdThread extends Thread {

	/**
	 * Held weakly so this thread does not keep the client alive.
	 */
	public final WeakReference<AdvertisingIdClient> clientRef;

	// If it does not reach zero within the timeout, the client is finished by this thread.
	public final CountDownLatch latch;
	public final long timeoutMs;

	/** Set once this thread has finished the client. */
	public boolean finished;

	/**
	 * The thread starts itself here.
	 */
	public AdvertisingIdThread(AdvertisingIdClient client, long timeoutMs) {
		this.clientRef = new WeakReference<>(client);
		this.timeoutMs = timeoutMs;
		latch = new CountDownLatch(1);
		finished = false;
		start();
	}

	@Override
	public final void run() {
		try {
			// On timeout or interrupt, the client is finished only if it is still reachable.
			if (!latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
				AdvertisingIdClient info = clientRef.get();
				if (info != null) {
					info.a();
					finished = true;
				}
			}
		} catch (InterruptedException interruptedException) {
			AdvertisingIdClient info = clientRef.get();
			if (info != null) {
				info.a();
				finished = true;
			}
		}
	}
}
