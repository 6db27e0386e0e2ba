package ads.core;

import h5.j_2;

/**
 * Holds no fields of its own; each c() call returns a new ViewSettings.
 */
public final class ViewSettingsFactory extends j_2 implements g5.a_2 {
  public static final ViewSettingsFactory INSTANCE = new ViewSettingsFactory();

  public ViewSettingsFactory() {
    super(0);
  }

  @Override
  public final ViewSettings c() {
    return new ViewSettings();
  }
}
