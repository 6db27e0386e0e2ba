// Stand-in for the ad SDK's MediationModule: init keeps the context it is started with.
package ads.core;

import android.content.Context;

public final class MediationModule {
  public static Context context;

  public static void init(Context context) {
    MediationModule.context = context;
  }
}
