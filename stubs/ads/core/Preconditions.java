// Stand-in for the ad SDK's preconditions: a null check, and a state check that the SDK was started.
package ads.core;

public final class Preconditions {
  public static void checkNotNull(Object value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
  }

  public static void checkState() {
    if (SessionManager.getInstance().context == null) {
      throw new NotInitializedException();
    }
  }
}
