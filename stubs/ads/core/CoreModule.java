// Stand-in for the ad SDK's CoreModule: init keeps the context it is started with.
package ads.core;

import android.content.Context;

public final class CoreModule {
  private static final CoreModule INSTANCE = new CoreModule();

  public Context context;

  public static CoreModule getInstance() {
    return INSTANCE;
  }

  public void init(Context context) {
    this.context = context;
  }
}
