// Stand-in for the ad SDK's holder of the Android context.
package ads.core;

import android.content.Context;

public class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
