package ads.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Holds no fields of its own; each invoke() call returns a new TimeSource.
 */
public final class TimeSourceFactory extends Lambda implements Function0 {
  public static final TimeSourceFactory INSTANCE = new TimeSourceFactory();

  public TimeSourceFactory() {
    super(0);
  }

  @Override
  public final TimeSource invoke() {
    return new TimeSource(null, null, 3, null);
  }
}
