// Stand-in for the ad SDK's NetworkModule: init keeps the context it is started with.
package ads.core;

import android.content.Context;

public final class NetworkModule {
  private static final NetworkModule INSTANCE = new NetworkModule();

  public Context context;

  public static NetworkModule getInstance() {
    return INSTANCE;
  }

  public void init(Context context) {
    this.context = context;
  }
}
