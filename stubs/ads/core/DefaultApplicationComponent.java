// Stand-in implementing the ad SDK's ApplicationComponent on an AndroidComponents: ads/core's own
// SessionTracker, NetworkInfoProvider and RequestExecutor, the rest plain stand-ins, made once each.
package ads.core;

import config.AdConfig;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public class DefaultApplicationComponent implements ApplicationComponent {
  private final AtomicReference sessionReference = new AtomicReference();
  private final AdConfig config;
  private final RequestFactory requestFactory = new RequestFactory();
  private final DataStore dataStore = new DataStore();
  private final DownloadScheduler downloadScheduler = new DefaultDownloadScheduler();
  private final ConfigStore configStore = new ConfigStore();
  private final NetworkInfoProvider networkInfoProvider;
  private final HttpClientWrapper httpClientWrapper = new HttpClientWrapper();
  private final SessionTracker sessionTracker;
  private final PersistenceStore persistenceStore = new PersistenceStore();
  private final EventQueue eventQueue = new EventQueue();
  private final RequestExecutor requestExecutor;
  private final MediationRegistry mediationRegistry = new MediationRegistry();
  private final AssetLoader assetLoader;

  public DefaultApplicationComponent(AndroidComponents android) {
    config = new AdConfig(android.getContext(), android.getSchedulerService(), android.getHttpClient(), sessionReference, null, 16, null);
    networkInfoProvider = new NetworkInfoProvider(android.getContext());
    sessionTracker = new SessionTracker(android.getDefaultPreferences());
    requestExecutor = new RequestExecutor(android.getMainHandler()::post, new RequestQueue(), networkInfoProvider, dataStore,
        android.getMainHandler(), Executors.newSingleThreadExecutor(), new ResponseHandler());
    assetLoader = new AssetLoaderImpl(android.getContext(), configStore, networkInfoProvider, sessionReference,
        android.getDefaultPreferences(), dataStore, httpClientWrapper, sessionTracker, persistenceStore, null);
  }

  @Override
  public AtomicReference getSessionReference() {
    return sessionReference;
  }

  @Override
  public AdConfig getConfig() {
    return config;
  }

  @Override
  public RequestFactory getRequestFactory() {
    return requestFactory;
  }

  @Override
  public DataStore getDataStore() {
    return dataStore;
  }

  @Override
  public DownloadScheduler getDownloadScheduler() {
    return downloadScheduler;
  }

  @Override
  public ConfigStore getConfigStore() {
    return configStore;
  }

  @Override
  public NetworkInfoProvider getNetworkInfoProvider() {
    return networkInfoProvider;
  }

  @Override
  public HttpClientWrapper getHttpClientWrapper() {
    return httpClientWrapper;
  }

  @Override
  public SessionTracker getSessionTracker() {
    return sessionTracker;
  }

  @Override
  public PersistenceStore getPersistenceStore() {
    return persistenceStore;
  }

  @Override
  public EventQueue getEventQueue() {
    return eventQueue;
  }

  @Override
  public RequestExecutor getRequestExecutor() {
    return requestExecutor;
  }

  @Override
  public MediationRegistry getMediationRegistry() {
    return mediationRegistry;
  }

  @Override
  public AssetLoader getAssetLoader() {
    return assetLoader;
  }
}
