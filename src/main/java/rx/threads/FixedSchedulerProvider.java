package rx.threads;

import events.Listener;
import events.Source;

/**
 * Returns the same Listener for every source. The argument to create is ignored.
 */
public final class FixedSchedulerProvider implements Listener.Factory {

  public final Listener scheduler;

  public FixedSchedulerProvider(Listener scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public final Listener create(Source source) {
    return this.scheduler;
  }
}
