// Stand-in for the ad SDK's ConsentManager: init keeps the context it is started with.
package ads.core;

import android.content.Context;

public final class ConsentManager {
  public static Context context;

  public static void init(Context context) {
    ConsentManager.context = context;
  }
}
