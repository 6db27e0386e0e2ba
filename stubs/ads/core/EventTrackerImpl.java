// Stand-in for the ad SDK's event tracker that AdServiceLocator builds per ad type.
package ads.core;

import android.os.Handler;

public class EventTrackerImpl {
  public final RequestFactory requestFactory;
  public final DataStore dataStore;
  public final DownloadScheduler downloadScheduler;
  public final Handler handler;
  public final AdType adType;

  public EventTrackerImpl(RequestFactory requestFactory, DataStore dataStore, DownloadScheduler downloadScheduler, Handler handler, AdType adType, Object extra) {
    this.requestFactory = requestFactory;
    this.dataStore = dataStore;
    this.downloadScheduler = downloadScheduler;
    this.handler = handler;
    this.adType = adType;
  }
}
