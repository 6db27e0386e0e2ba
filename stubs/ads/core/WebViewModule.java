// Stand-in for the ad SDK's WebViewModule: init keeps the context it is started with.
package ads.core;

import android.content.Context;

public final class WebViewModule {
  public static Context context;

  public static void init(Context context) {
    WebViewModule.context = context;
  }
}
