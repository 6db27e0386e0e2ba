// Stand-in for the ad SDK's EventModule: init keeps the context it is started with.
package ads.core;

import android.content.Context;

public final class EventModule {
  private static final EventModule INSTANCE = new EventModule();

  public Context context;

  public static EventModule getInstance() {
    return INSTANCE;
  }

  public void init(Context context) {
    this.context = context;
  }
}
