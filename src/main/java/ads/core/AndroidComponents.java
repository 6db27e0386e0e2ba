/*
 * Groups the Android-facing dependencies behind one interface: context, application, main-thread
 * handler, two preference stores, networking, caching, scheduling and tracker storage.
 */
package ads.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

/**
 * Anything android specific
 */
public interface AndroidComponents {

    Context getContext();

    Application getApplication();

    Handler getMainHandler();

    SharedPreferences getPreferences();

    SharedPreferences getDefaultPreferences();

    NetworkClient getNetworkClient();

    CacheManager getHttpClient();

    AdCacheManager getCacheManager();

    SchedulerService getSchedulerService();

    TrackerStore getTrackerStore();
}
