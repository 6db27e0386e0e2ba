// Stand-in for the ad SDK's session token provider: one random token for this process's session.
package session;

import java.util.UUID;

public final class SessionTokenProvider {
  private static final String TOKEN = UUID.randomUUID().toString();

  public static String getToken() {
    return TOKEN;
  }
}
