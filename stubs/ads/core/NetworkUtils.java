// Stand-in for the ad SDK's network helpers: read the device's active network from ConnectivityManager.
package ads.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
  private static NetworkInfo activeNetwork(Context context) {
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    return manager == null ? null : manager.getActiveNetworkInfo();
  }

  public static boolean isConnected(Context context) {
    NetworkInfo network = activeNetwork(context);
    return network != null && network.isConnected();
  }

  public static boolean isWifi(Context context) {
    NetworkInfo network = activeNetwork(context);
    return network != null && network.getType() == ConnectivityManager.TYPE_WIFI;
  }

  public static boolean isMobile(Context context) {
    NetworkInfo network = activeNetwork(context);
    return network != null && network.getType() == ConnectivityManager.TYPE_MOBILE;
  }

  /** The active network's ConnectivityManager type, or -1 with none. */
  public static int getNetworkType(Context context) {
    NetworkInfo network = activeNetwork(context);
    return network == null ? -1 : network.getType();
  }

  public static NetworkDetails getNetworkDetails(Context context) {
    NetworkInfo network = activeNetwork(context);
    return new NetworkDetails(network == null ? null : network.getTypeName());
  }
}
