/*
 * Starts a set of SDK modules, each given the same Context, once per instance as guarded by the
 * initialized flag. stop shuts down the session manager.
 */
package ads.core;

import android.content.Context;

public class Sdk {
  public boolean initialized;

  public String getVersion() {
    return "1.4.9-Chartboost";
  }

  public void start(Context context) {
    requireContext(context);
    if (!isInitialized()) {
      // The flag is set before any module starts, so a start call made during module setup returns
      // without running them again.
      setInitialized(true);
      CoreModule.getInstance().init(context);
      NetworkModule.getInstance().init(context);
      ConsentManager.init(context);
      MediationModule.init(context);
      WebViewModule.init(context);
      EventModule.getInstance().init(context);
      SessionManager.getInstance().init(context);
    }
  }

  public void setInitialized(boolean initialized) {
    this.initialized = initialized;
  }

  public final void requireContext(Context context) {
    Preconditions.checkNotNull(context, "Application Context cannot be null");
  }

  public boolean isInitialized() {
    return this.initialized;
  }

  public void stop() {
    Preconditions.checkState();
    SessionManager.getInstance().stop();
  }
}
