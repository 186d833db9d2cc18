/*
 * Produces threads from the JDK default thread factory and renames each one, so every thread it
 * makes carries the same fixed name.
 */
package app.flags;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Creates Threads named 'ScionFrontendApi'. */
public final class FrontendThreadFactory implements ThreadFactory {
  public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  @Override
  public final Thread newThread(Runnable runnable) {
    Thread thread = defaultFactory.newThread(runnable);
    // Renaming after creation replaces the default pool-and-number name, so these threads can't be
    // told apart by name.
    thread.setName("ScionFrontendApi");
    return thread;
  }
}
