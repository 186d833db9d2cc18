/*
 * Finds or creates a "dynamiteLoader" thread group under the main thread's group, then finds or
 * starts a "GmsDynamite" thread in it. The thread and the class loader it holds are cached in
 * static volatile fields. getClassLoader fills the loader cache through loadClassLoader, which
 * fills the thread cache through getOrCreateLoaderThread.
 */
package app.dynamite;

import android.os.Looper;

/**
 * Gives access to the context class loader of the "GmsDynamite" thread, creating that thread when
 * it does not exist yet.
 */
public final class DynamiteLoader {
	public static volatile Thread loaderThread;
	public static volatile ClassLoader classLoader;

	/**
	 * Returns null when the main thread has no group. Searching and creating happen under a lock
	 * on Void.class, so concurrent callers do not both start a thread.
	 */
	public static synchronized Thread getOrCreateLoaderThread() {
		Thread currentThread = Looper.getMainLooper().getThread();
		ThreadGroup activeGroup = currentThread.getThreadGroup();
		if (activeGroup == null) {
			return null;
		}
		Thread loaderThread = null;
		synchronized (Void.class) {
			try {
				// The array is sized from the current estimate of active groups, so groups beyond
				// that size are not searched.
				int activeCount = activeGroup.activeGroupCount();
				ThreadGroup[] groups = new ThreadGroup[activeCount];
				activeGroup.enumerate(groups);
				ThreadGroup dynamiteGroup = null;
				for (int index = 0; index < activeCount; index++) {
					ThreadGroup group = groups[index];
					if ("dynamiteLoader".equals(group.getName())) {
						dynamiteGroup = group;
						break;
					}
				}
				if (dynamiteGroup == null) {
					// The new group is a child of the main thread's group, so later calls find it
					// by name.
					dynamiteGroup = new ThreadGroup(activeGroup, "dynamiteLoader");
				}
				Thread[] threads = new Thread[dynamiteGroup.activeCount()];
				dynamiteGroup.enumerate(threads);
				for (int index = 0; index < threads.length; index++) {
					Thread thread = threads[index];
					if ("GmsDynamite".equals(thread.getName())) {
						loaderThread = thread;
						break;
					}
				}
				if (loaderThread == null) {
					// A new thread is created only when no thread of that name exists, and its
					// context loader is cleared before it starts.
					loaderThread = new LoaderThread(dynamiteGroup);
					loaderThread.setContextClassLoader(null);
					loaderThread.start();
				}
			} catch (SecurityException e) {
				// A SecurityException is swallowed, and the method returns whatever thread was
				// found before it, possibly null.
				e.getMessage();
			}
		}
		return loaderThread;
	}

	public static synchronized ClassLoader loadClassLoader() {
		// A cached thread is reused, and a null result is returned without being cached.
		Thread loaderThread = DynamiteLoader.loaderThread;
		if (loaderThread == null) {
			loaderThread = getOrCreateLoaderThread();
			DynamiteLoader.loaderThread = loaderThread;
			if (loaderThread == null) {
				return null;
			}
		}
		// Reading the context loader under the thread's own monitor orders it with other code that
		// locks the same thread.
		synchronized (DynamiteLoader.loaderThread) {
			loaderThread = DynamiteLoader.loaderThread;
			ClassLoader currentLoader = null;
			try {
				currentLoader = loaderThread.getContextClassLoader();
			} catch (SecurityException e) {
				e.getMessage();
			}
			return currentLoader;
		}
	}

	/**
	 * A null loader is not kept as a result, so the next call tries loadClassLoader again.
	 */
	public static synchronized ClassLoader getClassLoader() {
		ClassLoader currentLoader = classLoader;
		if (currentLoader == null) {
			currentLoader = loadClassLoader();
			classLoader = currentLoader;
		}
		return currentLoader;
	}
}
