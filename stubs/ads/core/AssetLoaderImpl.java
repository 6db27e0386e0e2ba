// Stand-in for the ad SDK's asset loader implementation.
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.atomic.AtomicReference;

public class AssetLoaderImpl implements AssetLoader {
  public final Context context;
  public final ConfigStore configStore;
  public final NetworkInfoProvider networkInfoProvider;
  public final AtomicReference sessionReference;
  public final SharedPreferences preferences;
  public final DataStore dataStore;
  public final HttpClientWrapper httpClientWrapper;
  public final SessionTracker sessionTracker;
  public final PersistenceStore persistenceStore;

  public AssetLoaderImpl(Context context, ConfigStore configStore, NetworkInfoProvider networkInfoProvider, AtomicReference sessionReference, SharedPreferences preferences, DataStore dataStore, HttpClientWrapper httpClientWrapper, SessionTracker sessionTracker, PersistenceStore persistenceStore, Object extra) {
    this.context = context;
    this.configStore = configStore;
    this.networkInfoProvider = networkInfoProvider;
    this.sessionReference = sessionReference;
    this.preferences = preferences;
    this.dataStore = dataStore;
    this.httpClientWrapper = httpClientWrapper;
    this.sessionTracker = sessionTracker;
    this.persistenceStore = persistenceStore;
  }
}
