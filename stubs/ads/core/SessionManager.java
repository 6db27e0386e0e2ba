// Stand-in for the ad SDK's session manager: init keeps the context and opens the session, stop
// closes it.
package ads.core;

import android.content.Context;

public final class SessionManager {
  private static final SessionManager INSTANCE = new SessionManager();

  public Context context;
  public boolean running;

  public static SessionManager getInstance() {
    return INSTANCE;
  }

  public void init(Context context) {
    this.context = context;
    running = true;
  }

  public void stop() {
    running = false;
  }
}
