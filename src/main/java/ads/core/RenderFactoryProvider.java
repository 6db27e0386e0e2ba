package ads.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Holds no fields of its own; each invoke() call returns a new RenderFactory.
 */
public final class RenderFactoryProvider extends Lambda implements Function0 {
  public static final RenderFactoryProvider INSTANCE = new RenderFactoryProvider();

  public RenderFactoryProvider() {
    super(0);
  }

  @Override
  public final RenderFactory invoke() {
    return new RenderFactory();
  }
}
