package ads.core;

import h5.j_2;

/**
 * Holds no fields of its own; each c() call returns a new TimeSource.
 */
public final class TimeSourceFactory extends j_2 implements g5.a_2 {
  public static final TimeSourceFactory INSTANCE = new TimeSourceFactory();

  public TimeSourceFactory() {
    super(0);
  }

  @Override
  public final TimeSource c() {
    return new TimeSource(null, null, 3, null);
  }
}
