/*
 * Creates threads named from a fixed prefix, a hyphen and a counter. The counter is incremented
 * before each use, so each factory instance names its first thread with suffix 1, then 2, and so
 * on.
 */
package app.threading;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
  public final AtomicInteger threadCounter = new AtomicInteger();

  @Override
  public Thread newThread(Runnable r) {
    String name =
        String.format(
            Locale.ENGLISH,
            "%s-%d",
            Arrays.copyOf(
                new Object[] {"IronSourceThread", this.threadCounter.incrementAndGet()}, 2));
    return new Thread(r, name);
  }
}
