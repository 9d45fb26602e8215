/*
 * OkHttp EventListener.Factory that ignores the Call and gives every call the same EventListener,
 * so that listener's state is shared across calls.
 */
package rx.threads;

import okhttp3.Call;
import okhttp3.EventListener;

public final class FixedSchedulerProvider implements EventListener.Factory {

  public final EventListener scheduler;

  public FixedSchedulerProvider(EventListener scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public final EventListener create(Call source) {
    return this.scheduler;
  }
}
