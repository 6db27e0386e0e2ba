// Stand-in for the ad SDK's application component interface.
package ads.core;

import config.AdConfig;

import java.util.concurrent.atomic.AtomicReference;

public interface ApplicationComponent {
  AtomicReference getSessionReference();

  AdConfig getConfig();

  RequestFactory getRequestFactory();

  DataStore getDataStore();

  DownloadScheduler getDownloadScheduler();

  ConfigStore getConfigStore();

  NetworkInfoProvider getNetworkInfoProvider();

  HttpClientWrapper getHttpClientWrapper();

  SessionTracker getSessionTracker();

  PersistenceStore getPersistenceStore();

  EventQueue getEventQueue();

  RequestExecutor getRequestExecutor();

  MediationRegistry getMediationRegistry();

  AssetLoader getAssetLoader();
}
