package ads.core;

import h5.j_2;

/**
 * Holds no fields of its own; each c() call returns a new RenderFactory.
 */
public final class RenderFactoryProvider extends j_2 implements g5.a_2 {
  public static final RenderFactoryProvider INSTANCE = new RenderFactoryProvider();

  public RenderFactoryProvider() {
    super(0);
  }

  @Override
  public final RenderFactory c() {
    return new RenderFactory();
  }
}
