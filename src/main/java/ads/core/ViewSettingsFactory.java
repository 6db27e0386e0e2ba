package ads.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Holds no fields of its own; each invoke() call returns a new ViewSettings.
 */
public final class ViewSettingsFactory extends Lambda implements Function0 {
  public static final ViewSettingsFactory INSTANCE = new ViewSettingsFactory();

  public ViewSettingsFactory() {
    super(0);
  }

  @Override
  public final ViewSettings invoke() {
    return new ViewSettings();
  }
}
