/*
 * ThreadFactory that gives every new thread the same name and the daemon flag set at construction;
 * daemon threads do not keep the JVM alive on their own.
 */
package rx.threads;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

  public final String threadName;
  public final boolean daemon;

  public NamedThreadFactory(String name, boolean daemon) {
    this.threadName = name;
    this.daemon = daemon;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    Thread thread;
    thread = new Thread(runnable, threadName);
    thread.setDaemon(daemon);
    return thread;
  }


}
