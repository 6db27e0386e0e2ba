// Stand-in implementing the ad SDK's AndroidComponents over an app context; the SDK's own parts
// (network client, caches, scheduler, tracker store) are the plain stand-ins, made once each.
package ads.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

public class DefaultAndroidComponents implements AndroidComponents {
  private final Context context;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final NetworkClient networkClient = new NetworkClient();
  private final CacheManager httpClient = new CacheManager();
  private final AdCacheManager cacheManager = new AdCacheManager();
  private final SchedulerService schedulerService = new SchedulerService();
  private final TrackerStore trackerStore = new TrackerStore();

  public DefaultAndroidComponents(Context context) {
    this.context = context.getApplicationContext();
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public Application getApplication() {
    return (Application) context;
  }

  @Override
  public Handler getMainHandler() {
    return mainHandler;
  }

  @Override
  public SharedPreferences getPreferences() {
    return context.getSharedPreferences("ads.core", Context.MODE_PRIVATE);
  }

  @Override
  public SharedPreferences getDefaultPreferences() {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  @Override
  public NetworkClient getNetworkClient() {
    return networkClient;
  }

  @Override
  public CacheManager getHttpClient() {
    return httpClient;
  }

  @Override
  public AdCacheManager getCacheManager() {
    return cacheManager;
  }

  @Override
  public SchedulerService getSchedulerService() {
    return schedulerService;
  }

  @Override
  public TrackerStore getTrackerStore() {
    return trackerStore;
  }
}
